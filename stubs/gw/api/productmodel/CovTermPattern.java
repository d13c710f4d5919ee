// Stand-in for the platform's CovTermPattern: a coverage term pattern of a clause pattern and the fields that read and write it.
package gw.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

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

  /**
   * The column of the clause entity that holds this term's value: the coverage column on the entity
   * of the clause pattern that has this term.
   */
  default IPropertyInfo getCoverageColumnProperty() {
    for (ClausePattern clause : PCDependencies.getProductModel().getAll(ClausePattern.class)) {
      if (ClausePattern.COV_TERM_PATTERNS.get(clause).contains(this) && ClausePattern.SUBTYPE.get(clause) != null) {
        IType entity = TypeSystem.getByFullName("entity." + ClausePattern.SUBTYPE.get(clause));
        if (entity != null) {
          return entity.getTypeInfo().getProperty(COVERAGE_COLUMN.get(this));
        }
      }
    }
    return null;
  }
}
