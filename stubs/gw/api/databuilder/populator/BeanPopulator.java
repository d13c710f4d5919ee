// Stand-in for the platform's bean populator: one step that a data builder runs on the bean it creates.
package gw.api.databuilder.populator;

import gw.pl.persistence.core.Bean;

public interface BeanPopulator<T extends Bean> {
  void execute(T bean);
}
