/*
 * Builds InspectionContact account contact roles, passing that entity type to
 * AccountContactRoleBuilder.
 */
package gw.api.builder;

import gw.pc.account.entity.InspectionContact;

public class InspectionContactBuilder extends AccountContactRoleBuilder<InspectionContact, InspectionContactBuilder> {

  public InspectionContactBuilder() {
    super(InspectionContact.TYPE.get());
  }
}
