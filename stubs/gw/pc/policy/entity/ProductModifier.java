// Stand-in for the platform's ProductModifier entity: a modifier of a policy period from a product modifier pattern.
package gw.pc.policy.entity;

import com.elnovio.pc.domain.policy.gen.ModifierStubI;

import gw.entity.EntityTypeReference;

public interface ProductModifier extends ModifierStubI {
  EntityTypeReference<ProductModifier> TYPE = new EntityTypeReference<>(ProductModifier.class);
}
