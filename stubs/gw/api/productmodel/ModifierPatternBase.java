// Stand-in for the platform's ModifierPatternBase: what line and product modifier patterns share: data type, bounds, display flags, the modifier entity subtype, min/max lookups and grandfathered states; its availability rows are in its lookup table.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import gw.pc.policy.typekey.ModifierDataType;
import java.math.BigDecimal;

public interface ModifierPatternBase extends ProductModelLookupOwner {
  ProductModelField<String, ModifierPatternBase> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<BigDecimal, ModifierPatternBase> DEFAULT_MINIMUM = new ProductModelField<>("DefaultMinimum");
  ProductModelField<BigDecimal, ModifierPatternBase> DEFAULT_MAXIMUM = new ProductModelField<>("DefaultMaximum");
  ProductModelField<Boolean, ModifierPatternBase> DISPLAY_RANGE = new ProductModelField<>("DisplayRange");
  ProductModelField<Boolean, ModifierPatternBase> DISPLAY_JUSTIFICATION = new ProductModelField<>("DisplayJustification");
  ProductModelField<Integer, ModifierPatternBase> PRIORITY = new ProductModelField<>("Priority");
  ProductModelField<Boolean, ModifierPatternBase> DISPLAY_ELIGIBILITY = new ProductModelField<>("DisplayEligibility");
  ProductModelField<Boolean, ModifierPatternBase> DISPLAY_VALUE_FINAL = new ProductModelField<>("DisplayValueFinal");
  ProductModelField<ModifierDataType, ModifierPatternBase> MODIFIER_DATA_TYPE = new ProductModelField<>("ModifierDataType");
  ProductModelField<String, ModifierPatternBase> TYPE_LIST = new ProductModelField<>("TypeList");
  ProductModelField<Boolean, ModifierPatternBase> SCHEDULE_RATE = new ProductModelField<>("ScheduleRate");
  ProductModelField<String, ModifierPatternBase> MODIFIER_SUBTYPE = new ProductModelField<>("ModifierSubtype");
  ProductModelField<String, ModifierPatternBase> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelArrayField<ModifierMinMaxLookup, ModifierPatternBase> MIN_MAX_LOOKUPS = new ProductModelArrayField<>("MinMaxLookups");
  ProductModelArrayField<ModifierGrandfatherState, ModifierPatternBase> GRANDFATHER_STATES = new ProductModelArrayField<>("GrandfatherStates");
}
