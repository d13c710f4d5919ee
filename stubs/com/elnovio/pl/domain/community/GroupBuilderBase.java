// Stand-in for the platform's group builder: a group of the builder's default group type, with the
// name, organization, parent and security zone given.
package com.elnovio.pl.domain.community;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.ValueGenerator;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.typekey.GroupType;
import gw.pl.security.entity.SecurityZone;

public abstract class GroupBuilderBase<T extends Group, B extends GroupBuilderBase<T, B>> extends DataBuilder<T, B> {
  public GroupBuilderBase() {
    super(Group.TYPE.get());
    set(Group.GROUPTYPE_PROP.get(), getDefaultGroupType());
  }

  protected abstract GroupType getDefaultGroupType();

  public B withName(String name) {
    return set(Group.NAME_PROP.get(), name);
  }

  public B withOrganization(Organization organization) {
    return set(Group.ORGANIZATION_PROP.get(), organization);
  }

  public B withSecurityZone(SecurityZone zone) {
    return set(Group.SECURITYZONE_PROP.get(), zone);
  }

  public B withParent(T parent) {
    return set(Group.PARENT_PROP.get(), parent);
  }

  public B withParentGroup(Group parent) {
    return set(Group.PARENT_PROP.get(), parent);
  }

  public B withParentGroup(ValueGenerator<? extends Group> parent) {
    return set(Group.PARENT_PROP.get(), parent);
  }
}
