/*
 * Builds OwnerOfficer account contact roles. Beyond the inherited role setup, it only adds a
 * setter that stores the relationship title.
 */
package gw.api.builder;

import gw.pc.account.entity.OwnerOfficer;
import gw.pc.policy.typekey.Relationship;

public class OwnerOfficerBuilder extends AccountContactRoleBuilder<OwnerOfficer, OwnerOfficerBuilder> {

  public OwnerOfficerBuilder() {
    super(OwnerOfficer.TYPE.get());
  }

  public OwnerOfficerBuilder withRelationshipTitle(Relationship relationship) {
    set(OwnerOfficer.RELATIONSHIPTITLE_PROP.get(), relationship);
    return this;
  }
}
