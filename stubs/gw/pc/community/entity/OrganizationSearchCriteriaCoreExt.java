// Stand-in for the platform's OrganizationSearchCriteriaCoreExt view: the PC view of an organization search criteria,
// which every criteria's proxy implements.
package gw.pc.community.entity;

import gw.pl.community.entity.OrganizationSearchCriteria;

public interface OrganizationSearchCriteriaCoreExt extends OrganizationSearchCriteria {
}
