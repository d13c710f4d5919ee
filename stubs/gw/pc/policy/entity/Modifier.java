// Stand-in for the platform's Modifier entity: a rating modifier of a modifiable (a line or a period's effective dated fields), made from its pattern.
package gw.pc.policy.entity;

import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Modifier extends KeyableBean {
  EntityTypeReference<Modifier> TYPE = new EntityTypeReference<>(Modifier.class);
  DynamicPropertyReference BOOLEANMODIFIER_DYNPROP = new DynamicPropertyReference(Modifier.class, "BooleanModifier");
  DynamicPropertyReference DATEMODIFIER_DYNPROP = new DynamicPropertyReference(Modifier.class, "DateModifier");
  DynamicPropertyReference RATEMODIFIER_DYNPROP = new DynamicPropertyReference(Modifier.class, "RateModifier");
  DynamicPropertyReference TYPEKEYMODIFIER_DYNPROP = new DynamicPropertyReference(Modifier.class, "TypeKeyModifier");

  String getPatternCode();

  void setPatternCode(String code);
}
