// Stand-in for the platform's UW company finder: searches the committed UW companies.
package com.elnovio.pc.domain.policy;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.pc.policy.entity.UWCompany;

public class UWCompanyFinder {
  public IQueryBeanResult<UWCompany> findUWCompanies() {
    return Queries.<UWCompany>createQuery(UWCompany.TYPE.get()).select();
  }
}
