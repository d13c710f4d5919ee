// Stand-in for the platform's RewriteType typelist: the kind of rewrite (full term, new term, remainder of term).
package gw.pc.job.typekey;

import gw.entity.TypeKey;

public class RewriteType extends TypeKey {
  public static RewriteType getTypeKey(String code) {
    return get(RewriteType.class, code);
  }
}
