// Stand-in for the platform's UWAuthorityGrant entity: the authority a profile grants over one
// issue type, for one value or any value.
package gw.pc.community.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface UWAuthorityGrant extends KeyableBean {
  EntityTypeReference<UWAuthorityGrant> TYPE = new EntityTypeReference<>(UWAuthorityGrant.class);
  PropertyReference ISSUETYPE_PROP = new PropertyReference(UWAuthorityGrant.class, "IssueType");
  PropertyReference APPROVEANYVALUE_PROP = new PropertyReference(UWAuthorityGrant.class, "ApproveAnyValue");
  PropertyReference VALUE_PROP = new PropertyReference(UWAuthorityGrant.class, "Value");
}
