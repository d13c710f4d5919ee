// Stand-in for the platform's ProducerStatus typelist: the standing of a producer organization or code.
package gw.pc.community.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class ProducerStatus extends TypeKey {
  public static final TypeKeyReference<ProducerStatus> TC_ACTIVE = new TypeKeyReference<>(ProducerStatus.class, "Active");

  public static ProducerStatus getTypeKey(String code) {
    return get(ProducerStatus.class, code);
  }
}
