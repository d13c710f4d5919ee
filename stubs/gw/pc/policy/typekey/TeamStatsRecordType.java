// Stand-in for the platform's TeamStatsRecordType typelist: the kind of a user or group statistics record.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;

public class TeamStatsRecordType extends TypeKey {
  public static TeamStatsRecordType getTypeKey(String code) {
    return get(TeamStatsRecordType.class, code);
  }
}
