// Stand-in for the platform's DirectCovTermSelection: a selection of a direct cov term with its own bounds.
package gw.api.productmodel;

import java.math.BigDecimal;

public interface DirectCovTermSelection extends CovTermSelection {
  ProductModelField<BigDecimal, DirectCovTermSelection> MIN_VAL = new ProductModelField<>("MinVal");
  ProductModelField<BigDecimal, DirectCovTermSelection> MAX_VAL = new ProductModelField<>("MaxVal");
}
