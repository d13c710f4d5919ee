// Stand-in for the platform's ClauseGrandfatherState: a state where a clause pattern is grandfathered.
package gw.api.productmodel;

import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import java.util.Date;

public interface ClauseGrandfatherState extends ProductModelClass {
  ProductModelField<Jurisdiction, ClauseGrandfatherState> STATE = new ProductModelField<>("State");
  ProductModelField<Date, ClauseGrandfatherState> END_EFFECTIVE_DATE = new ProductModelField<>("EndEffectiveDate");
  ProductModelField<UWCompanyCode, ClauseGrandfatherState> UW_COMPANY_CODE = new ProductModelField<>("UWCompanyCode");
}
