// Stand-in for the platform's PackageCovTermSelection: a selection of a package cov term with its package selections.
package gw.api.productmodel;

public interface PackageCovTermSelection extends CovTermSelection {
  ProductModelArrayField<CovTermPackSelection, PackageCovTermSelection> PACKAGES = new ProductModelArrayField<>("Packages");
}
