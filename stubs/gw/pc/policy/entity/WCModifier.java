// Stand-in for the platform's WCModifier entity: a modifier of a workers' comp line.
package gw.pc.policy.entity;

import com.elnovio.pc.domain.policy.gen.ModifierStubI;

import gw.entity.EntityTypeReference;

public interface WCModifier extends ModifierStubI {
  EntityTypeReference<WCModifier> TYPE = new EntityTypeReference<>(WCModifier.class);
}
