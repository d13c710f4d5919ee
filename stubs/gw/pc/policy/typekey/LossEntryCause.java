// Stand-in for the platform's LossEntryCause typelist: the cause of a prior loss.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class LossEntryCause extends TypeKey {
  public static LossEntryCause getTypeKey(String code) {
    return get(LossEntryCause.class, code);
  }
}
