// Stand-in for the platform's ValidationLevel typelist: how strictly a step validates.
package gw.pl.validation.typekey;

import gw.entity.TypeKey;

public class ValidationLevel extends TypeKey {
  public static ValidationLevel getTypeKey(String code) {
    return get(ValidationLevel.class, code);
  }
}
