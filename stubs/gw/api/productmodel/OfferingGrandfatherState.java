// Stand-in for the platform's OfferingGrandfatherState: a state in which the object stays available until an end date, optionally for one company.
package gw.api.productmodel;

import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import java.util.Date;

public interface OfferingGrandfatherState extends ProductModelClass {
  ProductModelField<Jurisdiction, OfferingGrandfatherState> STATE = new ProductModelField<>("State");
  ProductModelField<Date, OfferingGrandfatherState> END_EFFECTIVE_DATE = new ProductModelField<>("EndEffectiveDate");
  ProductModelField<UWCompanyCode, OfferingGrandfatherState> UW_COMPANY_CODE = new ProductModelField<>("UwCompanyCode");
}
