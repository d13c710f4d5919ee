// Stand-in for the platform's PackageGrandfatherState: a state where a cov term package is grandfathered.
package gw.api.productmodel;

import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import java.util.Date;

public interface PackageGrandfatherState extends ProductModelClass {
  ProductModelField<Jurisdiction, PackageGrandfatherState> STATE = new ProductModelField<>("State");
  ProductModelField<Date, PackageGrandfatherState> END_EFFECTIVE_DATE = new ProductModelField<>("EndEffectiveDate");
  ProductModelField<UWCompanyCode, PackageGrandfatherState> UW_COMPANY_CODE = new ProductModelField<>("UWCompanyCode");
}
