/*
 * Builds SecondaryContact account contact roles, passing the SecondaryContact entity type to the
 * generic role builder.
 */
package gw.api.builder;

import gw.pc.account.entity.SecondaryContact;

public class SecondaryContactBuilder extends AccountContactRoleBuilder<SecondaryContact, SecondaryContactBuilder> {
  public SecondaryContactBuilder() {
    super(SecondaryContact.TYPE.get());
  }
}
