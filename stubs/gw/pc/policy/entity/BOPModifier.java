// Stand-in for the platform's BOPModifier entity: a modifier of a businessowners line.
package gw.pc.policy.entity;

import com.elnovio.pc.domain.policy.gen.ModifierStubI;

import gw.entity.EntityTypeReference;

public interface BOPModifier extends ModifierStubI {
  EntityTypeReference<BOPModifier> TYPE = new EntityTypeReference<>(BOPModifier.class);
}
