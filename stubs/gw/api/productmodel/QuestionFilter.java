// Stand-in for the platform's QuestionFilter: shows its question only when the filter question (by code) has the given answer.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.type.skeleton.ProductModelLinkField;

public interface QuestionFilter extends ProductModelClass {
  ProductModelLinkField<Question, QuestionFilter> FILTER_QUESTION = new ProductModelLinkField<>("FilterQuestion");
  ProductModelField<String, QuestionFilter> ANSWER = new ProductModelField<>("Answer");
}
