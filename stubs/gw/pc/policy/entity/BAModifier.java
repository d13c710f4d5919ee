// Stand-in for the platform's BAModifier entity: a modifier of a business auto line.
package gw.pc.policy.entity;

import com.elnovio.pc.domain.policy.gen.ModifierStubI;

import gw.entity.EntityTypeReference;

public interface BAModifier extends ModifierStubI {
  EntityTypeReference<BAModifier> TYPE = new EntityTypeReference<>(BAModifier.class);
}
