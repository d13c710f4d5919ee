// Stand-in for the platform's CancellationSource typelist: who asked for a cancellation.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class CancellationSource extends TypeKey {
  public static final TypeKeyReference<CancellationSource> TC_INSURED = new TypeKeyReference<>(CancellationSource.class, "insured");
  public static final TypeKeyReference<CancellationSource> TC_CARRIER = new TypeKeyReference<>(CancellationSource.class, "carrier");

  public static CancellationSource getTypeKey(String code) {
    return get(CancellationSource.class, code);
  }
}
