// Stand-in for the platform's ProductPolicyLinePattern: a product's link to one of its policy line patterns, by the line pattern's code.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.type.skeleton.ProductModelLinkField;

public interface ProductPolicyLinePattern extends ProductModelClass {
  ProductModelLinkField<PolicyLinePattern, ProductPolicyLinePattern> POLICY_LINE_PATTERN = new ProductModelLinkField<>("PolicyLinePattern");
}
