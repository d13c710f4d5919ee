// Stand-in for the platform's ProductPolicyLinePatternInternal: the product policy line pattern object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ProductPolicyLinePattern;

public class ProductPolicyLinePatternInternal extends ProductModelObjectBase<ProductPolicyLinePattern> implements ProductPolicyLinePattern {
}
