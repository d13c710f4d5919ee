// Stand-in for the platform's organization finder: searches the committed organizations (the
// carrier, or by name).
package com.elnovio.pl.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationSearchCriteria;

public class OrganizationFinder {
  /** The first organization marked as carrier; null when there is none. */
  public Organization findCarrierOrganization() {
    return Queries.<Organization>createQuery(Organization.TYPE.get()).compare(Organization.CARRIER_PROP.get(), Relop.Equals, Boolean.TRUE).select().getFirstResult();
  }

  /** The organizations whose name is the criteria's name. */
  public IQueryBeanResult<Organization> findByCriteria(OrganizationSearchCriteria criteria) {
    return Queries.<Organization>createQuery(Organization.TYPE.get()).compare(Organization.NAME_PROP.get(), Relop.Equals, criteria.getName()).select();
  }
}
