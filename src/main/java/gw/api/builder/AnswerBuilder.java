/*
 * Builds answers to product-model questions on a container bean. A caller first picks the question
 * by code, and the _question field then holds it. createBean asks the parent container to make the
 * answer for that question. withAnswerValue routes an untyped value to the typed setter that
 * subclasses supply, chosen by the question's type. Choice answers can be checked against the
 * question's choice public IDs.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.Question;
import gw.api.productmodel.QuestionChoice;
import gw.api.productmodel.QuestionLookup;
import gw.entity.IEntityType;
import gw.pc.question.entity.AnswerContainer;
import gw.pc.question.entity.PCAnswerDelegate;
import gw.pl.question.typekey.QuestionType;
import gw.pl.util.Throw;

import java.util.Date;
import java.util.List;

/**
 * Populates Question Answers.
 */
public abstract class AnswerBuilder<T extends PCAnswerDelegate, B extends AnswerBuilder<T, B>> extends DataBuilder<T, B> {
  
  /**
   * Set only by withQuestionCode and null until then; createBean and the answer setters depend on
   * it.
   */
  private Question _question;
  
  protected AnswerBuilder(IEntityType type) {
    super(type);
  }

  @Override
  protected T createBean(BuilderContext context) {
    // The parent bean must be an AnswerContainer, or the cast throws ClassCastException; the
    // question must already be chosen.
    AnswerContainer container = (AnswerContainer) context.getParentBean();
    PCAnswerDelegate answer = container.createAnswer(_question);
    // The assert fires only when assertions are enabled; otherwise a null answer is returned as
    // is.
    assert (answer != null) : ("Could not create answer for question \"" + _question + "\" on container \"" + container + "\"");

    return (T) answer;
  }

  protected void verifyValidChoiceAnswer(String answer) {
    Throw.unless(_question != null, "Must set the question code before setting a choice answer");
    Throw.unless(QuestionType.TC_CHOICE.get().equals(_question.getQuestionType()), "Cannot set a choice answer on a non-choice question");

    List<QuestionChoice> choices = _question.getChoices();
    // Matches on public ID, so a choice answer string must equal one choice's public ID.
    for (QuestionChoice choice : choices) {
      if (choice.getPublicID().equals(answer)) {
        return;
      }
    }
    throw new IllegalArgumentException("The choice \"" + answer + "\" is not valid for question \"" + _question + "\"");
  }

  public B withAnswerValue(Object value) {
    Throw.unless(_question != null, "Must set the question code before invoking withAnswerValue");
    QuestionType type = _question.getQuestionType();
    // Each branch casts the value to the type that question type takes, e.g. an integer question
    // needs an Integer, and a wrong type throws ClassCastException; question types other than
    // these five are skipped and leave the answer unset.
    if (QuestionType.TC_BOOLEAN.get().equals(type)) {
      withBooleanAnswer((Boolean)value);
    } else if (QuestionType.TC_CHOICE.get().equals(type)) {
      withChoiceAnswer((String) value);
    } else if (QuestionType.TC_DATE.get().equals(type)) {
      withDateAnswer((Date) value);
    } else if (QuestionType.TC_INTEGER.get().equals(type)) {
      withIntegerAnswer((Integer) value);
    } else if (QuestionType.TC_STRING.get().equals(type)) {
      withTextAnswer((String) value);
    }
    return (B) this;
  }
  
  public B withQuestionAndAnswerValue(String questionCode, Object value) {
    // Order matters: the code must be resolved before the value, because withAnswerValue
    // dispatches on the chosen question's type.
    withQuestionCode(questionCode);
    withAnswerValue(value);
    return (B) this;
  }
  
  public B withQuestionCode(String questionCode) {

    // Replaces any question chosen earlier; an unknown code makes Throw.unless fail below.
    _question = QuestionLookup.getByCode(questionCode);
    
    Throw.unless(_question != null, "Could not find question for code \"" + questionCode + "\"");

    return (B) this;
  }
  
  public abstract B withBooleanAnswer(Boolean value);
  
  public abstract B withDateAnswer(Date value);

  public abstract B withTextAnswer(String value);
  
  public abstract B withIntegerAnswer(Integer value);
  
  public abstract B withChoiceAnswer(String value);
}
