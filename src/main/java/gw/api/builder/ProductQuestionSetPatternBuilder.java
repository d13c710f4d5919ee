/*
 * Configures the link between a product and a question set in tests, taking the question set from
 * a QuestionSetBuilder.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductQuestionSetPatternInternal;

import gw.api.productmodel.ProductQuestionSetPattern;

/**
 * Builds ProductQuestionSetPatternInternal instances for testing.
 */
public class ProductQuestionSetPatternBuilder extends ProductModelBuilderBase<ProductQuestionSetPattern, ProductQuestionSetPatternBuilder> {

  public ProductQuestionSetPatternBuilder() {
    super(ProductQuestionSetPatternInternal.class);
  }

  public ProductQuestionSetPatternBuilder withQuestionSet(QuestionSetBuilder qSet) {
    set(ProductQuestionSetPattern.QUESTION_SET, qSet);
    return this;
  }
}
