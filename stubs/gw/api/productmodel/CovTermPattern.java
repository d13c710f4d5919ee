// Stand-in for the platform's CovTermPattern: a coverage term pattern of a clause pattern and the fields that read and write it.
package gw.api.productmodel;

import gw.pc.policy.typekey.CovTermModelType;

public interface CovTermPattern extends ProductModelClass {
  ProductModelField<String, CovTermPattern> NAME = new ProductModelField<>("Name");
  ProductModelField<String, CovTermPattern> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<String, CovTermPattern> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<Boolean, CovTermPattern> REQUIRED = new ProductModelField<>("Required", false);
  ProductModelField<String, CovTermPattern> DEFAULT_VALUE = new ProductModelField<>("DefaultValue");
  ProductModelField<String, CovTermPattern> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelField<String, CovTermPattern> LOOKUP_TABLE_NAME = new ProductModelField<>("LookupTableName");
  ProductModelField<CovTermModelType, CovTermPattern> MODEL_TYPE = new ProductModelField<>("ModelType");
  ProductModelField<Integer, CovTermPattern> PRIORITY = new ProductModelField<>("Priority");
  ProductModelField<String, CovTermPattern> COVERAGE_COLUMN = new ProductModelField<>("CoverageColumn");
  ProductModelArrayField<CovTermGrandfatherState, CovTermPattern> GRANDFATHER_STATES = new ProductModelArrayField<>("GrandfatherStates");
}
