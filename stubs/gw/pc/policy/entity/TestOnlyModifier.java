// Stand-in for the platform's TestOnlyModifier entity: a modifier of the test-only line.
package gw.pc.policy.entity;

import com.elnovio.pc.domain.policy.gen.ModifierStubI;

import gw.entity.EntityTypeReference;

public interface TestOnlyModifier extends ModifierStubI {
  EntityTypeReference<TestOnlyModifier> TYPE = new EntityTypeReference<>(TestOnlyModifier.class);
}
