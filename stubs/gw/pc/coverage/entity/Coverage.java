// Stand-in for the platform's Coverage entity: a coverage of a coverable, made from its pattern.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;
import gw.entity.DynamicPropertyReference;

public interface Coverage extends Clause {
  EntityTypeReference<Coverage> TYPE = new EntityTypeReference<>(Coverage.class);
  DynamicPropertyReference CURRENCY_DYNPROP = new DynamicPropertyReference(Coverage.class, "Currency");
}
