// Stand-in for the platform's QuestionChoice: one choice of a choice question.
package gw.api.productmodel;

public interface QuestionChoice extends ProductModelClass {
  ProductModelField<String, QuestionChoice> CHOICE_CODE = new ProductModelField<>("ChoiceCode");
  ProductModelField<String, QuestionChoice> NAME = new ProductModelField<>("Name");
  ProductModelField<String, QuestionChoice> DESCRIPTION = new ProductModelField<>("Description");
  ProductModelField<Integer, QuestionChoice> SCORE = new ProductModelField<>("Score");
  ProductModelField<Integer, QuestionChoice> PRIORITY = new ProductModelField<>("Priority");
  String getPublicID();
}
