/*
 * Builds a ProducerCodeRole holding one role; the protected constructor limits creation to this
 * package, where ProducerCodeBuilder.withRole makes one per call, and to subclasses.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.product.entity.ProducerCodeRole;
import gw.pl.security.entity.Role;

public class ProducerCodeRoleBuilder extends DataBuilder<ProducerCodeRole, ProducerCodeRoleBuilder> {
  protected ProducerCodeRoleBuilder() {
    super(ProducerCodeRole.TYPE.get());
  }

  public ProducerCodeRoleBuilder withRole(Role role) {
    set(ProducerCodeRole.ROLE_PROP.get(), role);
    return this;
  }
}
