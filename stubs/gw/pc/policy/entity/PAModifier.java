// Stand-in for the platform's PAModifier entity: a modifier of a personal auto line.
package gw.pc.policy.entity;

import com.elnovio.pc.domain.policy.gen.ModifierStubI;

import gw.entity.EntityTypeReference;

public interface PAModifier extends ModifierStubI {
  EntityTypeReference<PAModifier> TYPE = new EntityTypeReference<>(PAModifier.class);
}
