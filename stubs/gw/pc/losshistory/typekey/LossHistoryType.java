// Stand-in for the platform's LossHistoryType typelist: how a policy's loss history is given.
package gw.pc.losshistory.typekey;

import gw.entity.TypeKey;

public class LossHistoryType extends TypeKey {
  public static LossHistoryType getTypeKey(String code) {
    return get(LossHistoryType.class, code);
  }
}
