// Stand-in for the platform's test harness array populator: adds every element given to one array property.
package com.elnovio.testharness.databuilder.populator;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bean;

public class AdditiveArrayPopulator<T extends Bean> extends EntityPropertyPopulator<T> {
  public AdditiveArrayPopulator(IArrayPropertyInfo property, Object firstElement) {
    super(property, firstElement);
  }
}
