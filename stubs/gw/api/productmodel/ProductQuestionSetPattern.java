// Stand-in for the platform's ProductQuestionSetPattern: a product's link to one of its question sets, by the question set's code.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.type.skeleton.ProductModelLinkField;

public interface ProductQuestionSetPattern extends ProductModelClass {
  ProductModelLinkField<QuestionSet, ProductQuestionSetPattern> QUESTION_SET = new ProductModelLinkField<>("QuestionSet");
}
