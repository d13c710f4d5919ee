/*
 * Configures questions for tests. The constructor gives each question a generated public id,
 * priority 1, a boolean type and fixed text, and chained calls override these defaults or add
 * supplemental texts, choices, filters and lookup rows. A populator registered at priority
 * Integer.MAX_VALUE gives a question that received no lookup rows its default lookup table data.
 * QuestionSetBuilder calls withLookupTableName on its child question builders, so a question's
 * lookup table follows the answer container type of its set.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.QuestionInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.Question;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.productmodel.entity.QuestionLookup;
import gw.pc.question.typekey.BlockingAction;
import gw.pc.question.typekey.QuestionPostOnChange;
import gw.pl.question.typekey.QuestionFormat;
import gw.pl.question.typekey.QuestionType;

import java.util.Date;

/**
 * Builds QuestionInternal instances for testing.
 */
public class QuestionBuilder extends ProductModelBuilderBase<Question, QuestionBuilder>{

  /**
   * Prefix for generated public ids, for example TestQuestion followed by whatever id the
   * generator returns.
   */
  private static final String TEST_QUESTION_NAME = "TestQuestion";

  public QuestionBuilder(){
    super(QuestionInternal.class);

    // A fresh id is generated for every builder, so two questions built in one test do not share a
    // public id unless a caller sets one.
    String code = genQuestionName();
    withPublicId(code);

    withPriority(1);
    withType(QuestionType.TC_BOOLEAN.get());
    withText("Do you like test questions!?");

    addPopulator(Integer.MAX_VALUE, new ProductModelPopulator<Question>() {
      public void execute(Question questionInternal, ProductModelBuilderBase.ProductModelBuilderContext context) {
        // Lookups already in the bundle, for example those added through withQuestionLookup,
        // suppress the default lookup table data.
        if (((QuestionInternal) questionInternal).getLookups(context.getBundle()).isEmpty()) {
          ((QuestionInternal) questionInternal).initializeLookupTableInfo(null, context.getBundle()); // would be nice if we could keep from passing in null here
        }
      }
    });
  }

  /**
   * Normally called from QuestionSetBuilder's populator with a name inferred from the set's answer
   * container type. A direct call can be overwritten when the question is added to a set.
   */
  public QuestionBuilder withLookupTableName(String name) {
    set(Question.LOOKUP_TABLE_NAME, name);
    return this;
  }

  private static String genQuestionName() {
    return TEST_QUESTION_NAME + PublicIdGenerator.instance().generateId();
  }

  public QuestionBuilder withPriority(int priority){
    set(Question.PRIORITY, priority);
    return this;
  }

  public QuestionBuilder withText(String text){
    set(Question.TEXT, text);
    return this;
  }

  public QuestionBuilder withRequired(boolean required){
    set(Question.REQUIRED, required);
    return this;
  }

  /**
   * Same effect as withRequired(true); isNotRequired matches withRequired(false).
   */
  public QuestionBuilder isRequired(){
    set(Question.REQUIRED, true);
    return this;
  }

  public QuestionBuilder isNotRequired(){
    set(Question.REQUIRED, false);
    return this;
  }

  public QuestionBuilder withDefaultAnswer(String defaultAnswer){
    set(Question.DEFAULT_ANSWER, defaultAnswer);
    return this;
  }

  public QuestionBuilder withFormat(QuestionFormat format){
    set(Question.QUESTION_FORMAT, format);
    return this;
  }

  public QuestionBuilder withPostOnChange(QuestionPostOnChange postOnChange){
    set(Question.QUESTION_POST_ON_CHANGE, postOnChange);
    return this;
  }

  public QuestionBuilder withType(QuestionType type){
    set(Question.QUESTION_TYPE, type);
    return this;
  }

  /**
   * The underwriting issue type is stored as a plain string, not a typekey.
   */
  public QuestionBuilder withIssueType(String issueType){
    set(Question.UW_ISSUE_TYPE, issueType);
    return this;
  }

  public QuestionBuilder withCorrectAnswer(String correctAnswer){
    set(Question.CORRECT_ANSWER, correctAnswer);
    return this;
  }

  public QuestionBuilder withFailureMessage(String failureMessage){
    set(Question.FAILURE_MESSAGE, failureMessage);
    return this;
  }

  public QuestionBuilder withAvailabilityScript(String availabilityScript){
    set(Question.AVAILABILITY_SCRIPT, availabilityScript);
    return this;
  }

  public QuestionBuilder withRiskPoints(Integer riskPoints){
    set(Question.RISK_POINTS, riskPoints);
    return this;
  }

  public QuestionBuilder withBlockingAction(BlockingAction blockingAction){
    set(Question.BLOCKING_ACTION, blockingAction);
    return this;
  }

  public QuestionBuilder withSupplementalText(SupplementalTextBuilder supplementalTextBuilder){
    addArrayElement(Question.SUPPLEMENTAL_TEXTS, supplementalTextBuilder);
    return this;
  }

  public QuestionBuilder withChoice(QuestionChoiceBuilder questionChoiceBuilder){
    addArrayElement(Question.CHOICES, questionChoiceBuilder);
    return this;
  }

  public QuestionBuilder withQuestionLookup(QuestionLookupBuilder lookup) {
    addLookupArrayElement(QuestionLookup.QUESTIONCODE_PROP.get(), lookup);
    return this;
  }

  /**
   * Unlike the modifier and rate factor variants, this lookup has no jurisdiction. True maps to
   * TC_AVAILABLE and false to TC_UNAVAILABLE.
   */
  public QuestionBuilder withQuestionLookup(boolean available, Date startDate, Date endDate) {
    return withQuestionLookup(
        new QuestionLookupBuilder().withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
            .withStartEffectiveDate(startDate)
            .withEndEffectiveDate(endDate));
  }

  public QuestionBuilder withFilter(QuestionFilterBuilder questionFilterBuilder){
    addArrayElement(Question.FILTERS, questionFilterBuilder);
    return this;
  }

}
