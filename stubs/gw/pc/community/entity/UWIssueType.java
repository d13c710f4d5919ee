// Stand-in for the platform's UWIssueType entity: a kind of underwriting issue, found by code, with
// the comparator its values use.
package gw.pc.community.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.policy.typekey.ValueComparator;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UWIssueType extends KeyableBean {
  EntityTypeReference<UWIssueType> TYPE = new EntityTypeReference<>(UWIssueType.class);
  PropertyReference CODE_PROP = new PropertyReference(UWIssueType.class, "Code");
  PropertyReference COMPARATOR_PROP = new PropertyReference(UWIssueType.class, "Comparator");
  UWIssueTypeFinder finder = new UWIssueTypeFinder();

  String getCode();

  ValueComparator getComparator();
}
