// Stand-in for the platform's builder context: the bundle a builder creates in, and the bean whose
// populator runs the builder (null for a top-level create).
package gw.api.databuilder;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

public interface BuilderContext {
  Bundle getBundle();

  Bean getParentBean();
}
