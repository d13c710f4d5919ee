// Stand-in for the platform's OptionCovTermSelection: a selection of an option cov term with its option selections.
package gw.api.productmodel;

public interface OptionCovTermSelection extends CovTermSelection {
  ProductModelArrayField<CovTermOptSelection, OptionCovTermSelection> OPTIONS = new ProductModelArrayField<>("Options");
}
