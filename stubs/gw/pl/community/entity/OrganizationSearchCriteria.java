// Stand-in for the platform's OrganizationSearchCriteria entity: what an organization search looks for: the organization name.
package gw.pl.community.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface OrganizationSearchCriteria extends KeyableBean {
  EntityTypeReference<OrganizationSearchCriteria> TYPE = new EntityTypeReference<>(OrganizationSearchCriteria.class);

  String getName();

  void setName(String name);
}
