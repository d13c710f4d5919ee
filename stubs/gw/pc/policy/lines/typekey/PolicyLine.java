// Stand-in for the platform's PolicyLine typelist: the kind of a policy line.
package gw.pc.policy.lines.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class PolicyLine extends TypeKey {
  public static final TypeKeyReference<PolicyLine> TC_WORKERSCOMPLINE = new TypeKeyReference<>(PolicyLine.class, "WorkersCompLine");

  public static PolicyLine getTypeKey(String code) {
    return get(PolicyLine.class, code);
  }
}
