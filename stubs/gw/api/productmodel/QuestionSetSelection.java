// Stand-in for the platform's QuestionSetSelection: a selection of a question set by code.
package gw.api.productmodel;

public interface QuestionSetSelection extends ProductModelClass {
  ProductModelField<String, QuestionSetSelection> QUESTION_SET_CODE = new ProductModelField<>("QuestionSetCode");
  ProductModelField<Boolean, QuestionSetSelection> ENABLED = new ProductModelField<>("Enabled");
}
