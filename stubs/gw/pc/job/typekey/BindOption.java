// Stand-in for the platform's BindOption typelist: how a submission is bound.
package gw.pc.job.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class BindOption extends TypeKey {
  public static final TypeKeyReference<BindOption> TC_BINDONLY = new TypeKeyReference<>(BindOption.class, "BindOnly");

  public static BindOption getTypeKey(String code) {
    return get(BindOption.class, code);
  }
}
