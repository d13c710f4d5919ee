// Stand-in for the platform's QuestionSet: a set of questions answered on one kind of answer container, with its availability lookups.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import gw.entity.IEntityType;
import gw.pl.question.typekey.QuestionSetType;

public interface QuestionSet extends ProductModelLookupOwner {
  ProductModelField<String, QuestionSet> NAME = new ProductModelField<>("Name");
  ProductModelField<Integer, QuestionSet> PRIORITY = new ProductModelField<>("Priority");
  ProductModelField<String, QuestionSet> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelField<QuestionSetType, QuestionSet> QUESTION_SET_TYPE = new ProductModelField<>("QuestionSetType");
  ProductModelField<IEntityType, QuestionSet> ANSWER_CONTAINER_TYPE = new ProductModelField<>("AnswerContainerType");
  ProductModelArrayField<Question, QuestionSet> QUESTIONS = new ProductModelArrayField<>("Questions");
  default IEntityType getAnswerContainerType() {
    return ANSWER_CONTAINER_TYPE.get(this);
  }
}
