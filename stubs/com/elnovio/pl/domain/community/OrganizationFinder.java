// Stand-in for the platform's organization finder: searches the committed organizations.
package com.elnovio.pl.domain.community;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.community.entity.Organization;

public class OrganizationFinder {
  /** The first organization marked as carrier; null when there is none. */
  public Organization findCarrierOrganization() {
    return Queries.<Organization>createQuery(Organization.TYPE.get()).compare(Organization.CARRIER_PROP.get(), Relop.Equals, Boolean.TRUE).select().getFirstResult();
  }
}
