// Stand-in for the platform's LossEntryStatus typelist: the status of a loss history entry.
package gw.pc.losshistory.typekey;

import gw.entity.TypeKey;

public class LossEntryStatus extends TypeKey {
  public static LossEntryStatus getTypeKey(String code) {
    return get(LossEntryStatus.class, code);
  }
}
