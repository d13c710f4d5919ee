// Stand-in for the platform's ProductQuestionSetPatternInternal: the product question set pattern object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ProductQuestionSetPattern;

public class ProductQuestionSetPatternInternal extends ProductModelObjectBase<ProductQuestionSetPattern> implements ProductQuestionSetPattern {
}
