/*
 * Builds PeriodAnswer entities. Each overridden answer setter writes its value through the
 * PeriodAnswer dynamic property, looked up for PeriodAnswer's type, rather than through the
 * inherited setter.
 */
package gw.api.builder;

import gw.pc.question.entity.PeriodAnswer;

import java.util.Date;

public class PeriodAnswerBuilder extends AnswerBuilder<PeriodAnswer, PeriodAnswerBuilder> {

  public PeriodAnswerBuilder() {
    super(PeriodAnswer.TYPE.get());
  }

  @Override
  public PeriodAnswerBuilder withQuestionCode(String questionCode) {
    // The parent runs first so whatever it records is kept, and then the dynamic question code
    // property is set as well.
    super.withQuestionCode(questionCode);
    set(PeriodAnswer.QUESTIONCODE_DYNPROP.get(PeriodAnswer.TYPE.get()), questionCode);
    return this;
  }

  @Override
  public PeriodAnswerBuilder withBooleanAnswer(Boolean answer) {
    set(PeriodAnswer.BOOLEANANSWER_DYNPROP.get(PeriodAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public PeriodAnswerBuilder withDateAnswer(Date answer) {
    set(PeriodAnswer.DATEANSWER_DYNPROP.get(PeriodAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public PeriodAnswerBuilder withTextAnswer(String answer) {
    set(PeriodAnswer.TEXTANSWER_DYNPROP.get(PeriodAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public PeriodAnswerBuilder withIntegerAnswer(Integer answer) {
    set(PeriodAnswer.INTEGERANSWER_DYNPROP.get(PeriodAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public PeriodAnswerBuilder withChoiceAnswer(String answer) {
    // The inherited verifyValidChoiceAnswer checks the choice code before it is stored.
    verifyValidChoiceAnswer(answer);
    set(PeriodAnswer.CHOICEANSWERCODE_DYNPROP.get(PeriodAnswer.TYPE.get()), answer);
    return this;
  }
}
