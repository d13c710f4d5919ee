// Stand-in for the platform's NumberOfAccidents typelist: a count band of accidents or violations of a driver.
package gw.pc.lob.pa.typekey;

import gw.entity.TypeKey;

public class NumberOfAccidents extends TypeKey {
  public static NumberOfAccidents getTypeKey(String code) {
    return get(NumberOfAccidents.class, code);
  }
}
