// Stand-in for the platform's FormInferenceTime typelist: when a form is inferred.
package gw.pc.policy.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class FormInferenceTime extends TypeKey {
  public static final TypeKeyReference<FormInferenceTime> TC_QUOTE = new TypeKeyReference<>(FormInferenceTime.class, "quote");

  public static FormInferenceTime getTypeKey(String code) {
    return get(FormInferenceTime.class, code);
  }
}
