// Stand-in for the platform's RateFactorPatternBase: what line and product rate factor patterns share: type, bounds, min/max lookups; its availability rows are in its lookup table.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import gw.pc.policy.typekey.RateFactorType;
import java.math.BigDecimal;

public interface RateFactorPatternBase extends ProductModelLookupOwner {
  ProductModelField<String, RateFactorPatternBase> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<BigDecimal, RateFactorPatternBase> DEFAULT_MINIMUM = new ProductModelField<>("DefaultMinimum");
  ProductModelField<BigDecimal, RateFactorPatternBase> DEFAULT_MAXIMUM = new ProductModelField<>("DefaultMaximum");
  ProductModelField<RateFactorType, RateFactorPatternBase> RATE_FACTOR_TYPE = new ProductModelField<>("RateFactorType");
  ProductModelField<String, RateFactorPatternBase> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelField<Integer, RateFactorPatternBase> PRIORITY = new ProductModelField<>("Priority");
  ProductModelArrayField<RateFactorMinMaxLookup, RateFactorPatternBase> MIN_MAX_LOOKUPS = new ProductModelArrayField<>("MinMaxLookups");
}
