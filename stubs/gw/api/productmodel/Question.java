// Stand-in for the platform's Question: a question of a question set: its text, type, answers, choices, filters, supplemental texts and availability lookups.
package gw.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import gw.pc.question.typekey.BlockingAction;
import gw.pc.question.typekey.QuestionPostOnChange;
import gw.pl.question.typekey.QuestionFormat;
import gw.pl.question.typekey.QuestionType;
import java.util.List;

public interface Question extends ProductModelLookupOwner {
  ProductModelField<Integer, Question> PRIORITY = new ProductModelField<>("Priority");
  ProductModelField<String, Question> TEXT = new ProductModelField<>("Text");
  ProductModelField<Boolean, Question> REQUIRED = new ProductModelField<>("Required");
  ProductModelField<String, Question> DEFAULT_ANSWER = new ProductModelField<>("DefaultAnswer");
  ProductModelField<QuestionFormat, Question> QUESTION_FORMAT = new ProductModelField<>("QuestionFormat");
  ProductModelField<QuestionPostOnChange, Question> QUESTION_POST_ON_CHANGE = new ProductModelField<>("QuestionPostOnChange");
  ProductModelField<QuestionType, Question> QUESTION_TYPE = new ProductModelField<>("QuestionType");
  ProductModelField<String, Question> UW_ISSUE_TYPE = new ProductModelField<>("UWIssueType");
  ProductModelField<String, Question> CORRECT_ANSWER = new ProductModelField<>("CorrectAnswer");
  ProductModelField<String, Question> FAILURE_MESSAGE = new ProductModelField<>("FailureMessage");
  ProductModelField<String, Question> AVAILABILITY_SCRIPT = new ProductModelField<>("AvailabilityScript");
  ProductModelField<Integer, Question> RISK_POINTS = new ProductModelField<>("RiskPoints");
  ProductModelField<BlockingAction, Question> BLOCKING_ACTION = new ProductModelField<>("BlockingAction");
  ProductModelArrayField<SupplementalText, Question> SUPPLEMENTAL_TEXTS = new ProductModelArrayField<>("SupplementalTexts");
  ProductModelArrayField<QuestionChoice, Question> CHOICES = new ProductModelArrayField<>("Choices");
  ProductModelArrayField<QuestionFilter, Question> FILTERS = new ProductModelArrayField<>("Filters");
  default QuestionType getQuestionType() {
    return QUESTION_TYPE.get(this);
  }

  default List<QuestionChoice> getChoices() {
    return CHOICES.get(this);
  }
}
