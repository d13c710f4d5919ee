// Stand-in for the platform's ProductQuestionSetPatternInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ProductQuestionSetPattern;

public class ProductQuestionSetPatternInternal extends ProductModelObjectBase<ProductQuestionSetPattern> implements ProductQuestionSetPattern {
}
