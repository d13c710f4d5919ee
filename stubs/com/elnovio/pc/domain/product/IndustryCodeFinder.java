// Stand-in for the platform's industry code finder: searches the committed industry codes.
package com.elnovio.pc.domain.product;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pc.product.entity.IndustryCode;
import gw.pc.product.typekey.IndustryCodeType;

import java.util.Date;

public class IndustryCodeFinder {
  public IQueryBeanResult<IndustryCode> findIndustryCodesByType(IndustryCodeType domain) {
    return byDomain(domain).select();
  }

  /**
   * The code of this domain with this code; with inEffectOnly, only if it is in effect now (its
   * effective date is not after now and its expiration date, if any, is after now). Null when none.
   */
  public IndustryCode findIndustryCodeByCodeAndType(String code, IndustryCodeType domain, boolean inEffectOnly) {
    Date now = new Date();
    for (IndustryCode industryCode : byDomain(domain).compare(IndustryCode.CODE_PROP.get(), Relop.Equals, code).select()) {
      Date eff = industryCode.getEffectiveDate();
      Date exp = industryCode.getExpirationDate();
      if (!inEffectOnly || ((eff == null || !eff.after(now)) && (exp == null || exp.after(now)))) {
        return industryCode;
      }
    }
    return null;
  }

  private Query<IndustryCode> byDomain(IndustryCodeType domain) {
    return Queries.<IndustryCode>createQuery(IndustryCode.TYPE.get()).compare(IndustryCode.DOMAIN_PROP.get(), Relop.Equals, domain);
  }
}
