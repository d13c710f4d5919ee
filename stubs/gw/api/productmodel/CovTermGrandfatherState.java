// Stand-in for the platform's CovTermGrandfatherState: a state where a cov term pattern is grandfathered.
package gw.api.productmodel;

import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import java.util.Date;

public interface CovTermGrandfatherState extends ProductModelClass {
  ProductModelField<Jurisdiction, CovTermGrandfatherState> STATE = new ProductModelField<>("State");
  ProductModelField<Date, CovTermGrandfatherState> END_EFFECTIVE_DATE = new ProductModelField<>("EndEffectiveDate");
  ProductModelField<UWCompanyCode, CovTermGrandfatherState> UW_COMPANY_CODE = new ProductModelField<>("UWCompanyCode");
}
