// Stand-in for the platform's internal view of a bundle: the beans in it, and evicting one.
package com.elnovio.pl.system.internal;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

import java.util.List;

public interface BundleInternal {
  List<Bean> getBeansInBundle();

  void evict(Key key);
}
