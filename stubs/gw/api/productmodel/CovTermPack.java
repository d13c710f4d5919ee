// Stand-in for the platform's CovTermPack: a package of a package cov term.
package gw.api.productmodel;

import gw.pl.currency.typekey.Currency;

public interface CovTermPack extends ProductModelClass {
  ProductModelField<String, CovTermPack> PACKAGE_CODE = new ProductModelField<>("PackageCode");
  ProductModelField<String, CovTermPack> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<String, CovTermPack> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<Integer, CovTermPack> PRIORITY = new ProductModelField<>("Priority");
  ProductModelField<String, CovTermPack> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelArrayField<PackageTerm, CovTermPack> PACKAGE_TERMS = new ProductModelArrayField<>("PackageTerms");
  ProductModelArrayField<PackageGrandfatherState, CovTermPack> GRANDFATHER_STATES = new ProductModelArrayField<>("GrandfatherStates");
  ProductModelField<Currency, CovTermPack> CURRENCY = new ProductModelField<>("Currency");

  default String getDescription() {
    return DESCRIPTION.get(this);
  }
}
