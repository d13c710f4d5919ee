// Stand-in for the platform's ClausePattern: a coverage, exclusion or condition pattern and the fields that read and write it.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.type.skeleton.ProductModelLinkField;
import gw.pc.policy.typekey.ExistenceType;
import gw.pc.productmodel.typekey.ReferenceDateByType;

public interface ClausePattern extends ProductModelClass {
  ProductModelField<String, ClausePattern> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<String, ClausePattern> NAME = new ProductModelField<>("Name");
  ProductModelField<String, ClausePattern> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<Integer, ClausePattern> PRIORITY = new ProductModelField<>("Priority");
  ProductModelField<String, ClausePattern> LOOKUP_TABLE_NAME = new ProductModelField<>("LookupTableName");
  ProductModelArrayField<CovTermPattern, ClausePattern> COV_TERM_PATTERNS = new ProductModelArrayField<>("CovTerms");
  ProductModelField<String, ClausePattern> INITIALIZE_SCRIPT = new ProductModelField<>("InitializeScript");
  ProductModelField<ExistenceType, ClausePattern> EXISTENCE_TYPE = new ProductModelField<>("ExistenceType");
  ProductModelField<String, ClausePattern> EXISTENCE_SCRIPT = new ProductModelField<>("ExistenceScript");
  ProductModelField<String, ClausePattern> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelField<String, ClausePattern> ON_REMOVAL_SCRIPT = new ProductModelField<>("OnRemovalScript");
  ProductModelField<ReferenceDateByType, ClausePattern> REF_DATE_BY_TYPE = new ProductModelField<>("ReferenceDateByType");
  ProductModelField<Boolean, ClausePattern> DISABLE_IN_NEW_OFFERINGS = new ProductModelField<>("DisableInNewOfferings", false);
  ProductModelArrayField<ClauseGrandfatherState, ClausePattern> GRANDFATHER_STATES = new ProductModelArrayField<>("GrandfatherStates");
  ProductModelLinkField<CoverageCategory, ClausePattern> CATEGORY = new ProductModelLinkField<>("CoverageCategory");
  ProductModelField<String, ClausePattern> OWNING_ENTITY_TYPE = new ProductModelField<>("OwningEntityType");
  ProductModelField<String, ClausePattern> SUBTYPE = new ProductModelField<>("Subtype");
}
