// Stand-in for the platform's Organization entity: a carrier or producer organization with its
// business type and root group.
package gw.pl.community.entity;

import gw.api.system.database.SequenceUtil;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.community.typekey.BusinessType;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Organization extends KeyableBean {
  EntityTypeReference<Organization> TYPE = new EntityTypeReference<>(Organization.class);
  PropertyReference NAME_PROP = new PropertyReference(Organization.class, "Name");
  PropertyReference CARRIER_PROP = new PropertyReference(Organization.class, "Carrier");
  PropertyReference CONTACT_PROP = new PropertyReference(Organization.class, "Contact");
  PropertyReference TYPE_PROP = new PropertyReference(Organization.class, "Type");

  String getName();

  void setName(String name);

  boolean isCarrier();

  void setCarrier(Boolean carrier);

  BusinessType getType();

  void setType(BusinessType type);

  Group getRootGroup();

  void setRootGroup(Group rootGroup);

  /**
   * Gives a new organization its root group, as the platform does when it creates one. The root
   * group has a branch code, so that a producer code can be put on it (SubmissionBuilderBase).
   */
  default void createRootGroup() {
    Group root = Group.TYPE.newInstance(this);
    root.setName(getName());
    root.setOrganization(this);
    root.setFieldValue(Group.GROUPTYPE_PROP.get(), GroupType.getTypeKey("root"));
    root.setFieldValue("BranchCode", "root" + SequenceUtil.next(1, "RootGroupBranchCode"));
    setRootGroup(root);
  }
}
