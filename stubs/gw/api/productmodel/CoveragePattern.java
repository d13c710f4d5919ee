// Stand-in for the platform's CoveragePattern: a coverage pattern.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.type.skeleton.ProductModelLinkField;
import gw.pc.reinsurance.typekey.RICoverageGroupType;

public interface CoveragePattern extends ClausePattern {
  ProductModelLinkField<CoverageSymbolGroupPattern, CoveragePattern> COVERAGE_SYMBOL_GROUP_PATTERN = new ProductModelLinkField<>("CoverageSymbolGroupPattern");
  ProductModelField<RICoverageGroupType, CoveragePattern> RICOVERAGEGROUP_TYPE = new ProductModelField<>("RICoverageGroupType");
  ProductModelField<String, CoveragePattern> RICOVERAGEGROUP_SCRIPT = new ProductModelField<>("RICoverageGroupScript");
}
