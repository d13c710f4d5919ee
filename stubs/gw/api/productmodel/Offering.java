// Stand-in for the platform's Offering: an offering of a product: its product (by code), its selections of lines, product modifiers and question sets, its grandfathered states and its availability lookups.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import com.elnovio.pc.domain.productmodel.type.skeleton.ProductModelLinkField;

public interface Offering extends ProductModelLookupOwner {
  ProductModelField<String, Offering> NAME = new ProductModelField<>("Name");
  ProductModelField<String, Offering> REF_CODE = new ProductModelField<>("RefCode");
  ProductModelField<String, Offering> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<String, Offering> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelLinkField<Product, Offering> PRODUCT = new ProductModelLinkField<>("Product");
  ProductModelArrayField<QuestionSetSelection, Offering> QUESTION_SET_SELECTIONS = new ProductModelArrayField<>("QuestionSetSelections");
  ProductModelArrayField<PolicyLineSelection, Offering> POLICY_LINE_SELECTIONS = new ProductModelArrayField<>("PolicyLineSelections");
  ProductModelArrayField<ProductModifierSelection, Offering> PRODUCT_MODIFIER_SELECTIONS = new ProductModelArrayField<>("ProductModifierSelections");
  ProductModelArrayField<OfferingGrandfatherState, Offering> GRANDFATHER_STATES = new ProductModelArrayField<>("GrandfatherStates");
}
