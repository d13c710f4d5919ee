// Stand-in for the platform's package term: one named value of a cov term package; its fields are
// kept by name.
package gw.api.productmodel;

import com.elnovio.pc.api.productmodel.ProductModelObjectBase;

import gw.pc.policy.typekey.CovTermModelAgg;
import gw.pc.policy.typekey.CovTermModelRest;
import gw.pc.policy.typekey.CovTermModelVal;

import java.math.BigDecimal;

public class PackageTerm extends ProductModelObjectBase<PackageTerm> {
  public static final ProductModelField<String, PackageTerm> NAME = new ProductModelField<>("Name");
  public static final ProductModelField<CovTermModelVal, PackageTerm> VALUE_TYPE = new ProductModelField<>("ValueType");
  public static final ProductModelField<BigDecimal, PackageTerm> VALUE = new ProductModelField<>("Value");
  public static final ProductModelField<CovTermModelAgg, PackageTerm> AGGREGATION_MODEL = new ProductModelField<>("AggregationModel");
  public static final ProductModelField<CovTermModelRest, PackageTerm> RESTRICTION_MODEL = new ProductModelField<>("RestrictionModel");
}
