// Stand-in for the platform's UWIssueType entity: a kind of underwriting issue: its code, the checking set and blocking point it is raised at, and how its values are compared, formatted and approved.
package gw.pc.community.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.policy.typekey.ValueComparator;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UWIssueType extends KeyableBean {
  EntityTypeReference<UWIssueType> TYPE = new EntityTypeReference<>(UWIssueType.class);
  PropertyReference CODE_PROP = new PropertyReference(UWIssueType.class, "Code");
  PropertyReference NAME_PROP = new PropertyReference(UWIssueType.class, "Name");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(UWIssueType.class, "Description");
  PropertyReference COMPARATOR_PROP = new PropertyReference(UWIssueType.class, "Comparator");
  PropertyReference BLOCKINGPOINT_PROP = new PropertyReference(UWIssueType.class, "BlockingPoint");
  PropertyReference CHECKINGSET_PROP = new PropertyReference(UWIssueType.class, "CheckingSet");
  PropertyReference AUTOAPPROVABLE_PROP = new PropertyReference(UWIssueType.class, "AutoApprovable");
  PropertyReference DEFAULTEDITBEFOREBIND_PROP = new PropertyReference(UWIssueType.class, "DefaultEditBeforeBind");
  PropertyReference DEFAULTDURATIONTYPE_PROP = new PropertyReference(UWIssueType.class, "DefaultDurationType");
  PropertyReference DEFAULTAPPROVALBLOCKINGPOINT_PROP = new PropertyReference(UWIssueType.class, "DefaultApprovalBlockingPoint");
  PropertyReference DEFAULTVALUEASSIGNMENTTYPE_PROP = new PropertyReference(UWIssueType.class, "DefaultValueAssignmentType");
  PropertyReference DEFAULTVALUEOFFSETAMOUNT_PROP = new PropertyReference(UWIssueType.class, "DefaultValueOffsetAmount");
  PropertyReference DEFAULTVALUEOFFSETCURRENCY_PROP = new PropertyReference(UWIssueType.class, "DefaultValueOffsetCurrency");
  PropertyReference VALUEFORMATTERTYPE_PROP = new PropertyReference(UWIssueType.class, "ValueFormatterType");
  UWIssueTypeFinder finder = new UWIssueTypeFinder();

  /**
   * This stub declares only these two getters, while the platform's generated entity gives
   * accessors for every column named above.
   */
  String getCode();

  ValueComparator getComparator();
}
