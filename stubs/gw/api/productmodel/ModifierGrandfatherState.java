// Stand-in for the platform's ModifierGrandfatherState: a state in which the object stays available until an end date, optionally for one company.
package gw.api.productmodel;

import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import java.util.Date;

public interface ModifierGrandfatherState extends ProductModelClass {
  ProductModelField<Jurisdiction, ModifierGrandfatherState> STATE = new ProductModelField<>("State");
  ProductModelField<Date, ModifierGrandfatherState> END_EFFECTIVE_DATE = new ProductModelField<>("EndEffectiveDate");
  ProductModelField<UWCompanyCode, ModifierGrandfatherState> UW_COMPANY_CODE = new ProductModelField<>("UwCompanyCode");
}
