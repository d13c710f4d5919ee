/*
 * Builds LocationAnswer test entities and overrides each typed answer setter. Each override writes
 * to a dynamic property resolved against LocationAnswer's own type rather than relying on the
 * inherited answer setters. Every setter returns the builder for chaining.
 */
package gw.api.builder;

import gw.pc.question.entity.LocationAnswer;

import java.util.Date;

public class LocationAnswerBuilder extends AnswerBuilder<LocationAnswer, LocationAnswerBuilder> {
  public LocationAnswerBuilder() {
    super(LocationAnswer.TYPE.get());
  }

  @Override
  public LocationAnswerBuilder withQuestionCode(String questionCode) {
    // The superclass setter runs first, and the dynamic question code property is then written
    // too, so both carry the same code.
    super.withQuestionCode(questionCode);
    set(LocationAnswer.QUESTIONCODE_DYNPROP.get(LocationAnswer.TYPE.get()), questionCode);
    return this;
  }

  @Override
  public LocationAnswerBuilder withBooleanAnswer(Boolean answer) {
    set(LocationAnswer.BOOLEANANSWER_DYNPROP.get(LocationAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public LocationAnswerBuilder withDateAnswer(Date answer) {
    set(LocationAnswer.DATEANSWER_DYNPROP.get(LocationAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public LocationAnswerBuilder withTextAnswer(String answer) {
    set(LocationAnswer.TEXTANSWER_DYNPROP.get(LocationAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public LocationAnswerBuilder withIntegerAnswer(Integer answer) {
    set(LocationAnswer.INTEGERANSWER_DYNPROP.get(LocationAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public LocationAnswerBuilder withChoiceAnswer(String answer) {
    // The inherited verifyValidChoiceAnswer checks the choice before it is stored, and only the
    // choice code string is kept.
    verifyValidChoiceAnswer(answer);
    set(LocationAnswer.CHOICEANSWERCODE_DYNPROP.get(LocationAnswer.TYPE.get()),answer);
    return this;
  }
}
