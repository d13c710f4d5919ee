// Stand-in for the platform's OptionGrandfatherState: a state where a cov term option is grandfathered.
package gw.api.productmodel;

import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import java.util.Date;

public interface OptionGrandfatherState extends ProductModelClass {
  ProductModelField<Jurisdiction, OptionGrandfatherState> STATE = new ProductModelField<>("State");
  ProductModelField<Date, OptionGrandfatherState> END_EFFECTIVE_DATE = new ProductModelField<>("EndEffectiveDate");
  ProductModelField<UWCompanyCode, OptionGrandfatherState> UW_COMPANY_CODE = new ProductModelField<>("UWCompanyCode");
}
