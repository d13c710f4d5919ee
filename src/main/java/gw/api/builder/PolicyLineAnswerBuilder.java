/*
 * Builds policy line answers for tests by storing each typed answer in the matching dynamic
 * property, looked up on the PolicyLineAnswer type. Each method returns the builder itself for
 * chaining.
 */
package gw.api.builder;

import gw.pc.question.entity.PolicyLineAnswer;

import java.util.Date;

public class PolicyLineAnswerBuilder extends AnswerBuilder<PolicyLineAnswer, PolicyLineAnswerBuilder> {

  public PolicyLineAnswerBuilder() {
    super(PolicyLineAnswer.TYPE.get());
  }

  @Override
  public PolicyLineAnswerBuilder withQuestionCode(String questionCode) {
    // The code goes to both the inherited handling and the type-specific question-code property.
    // The answer setters below skip super and set only their own property.
    super.withQuestionCode(questionCode);
    set(PolicyLineAnswer.QUESTIONCODE_DYNPROP.get(PolicyLineAnswer.TYPE.get()), questionCode);
    return this;
  }

  @Override
  public PolicyLineAnswerBuilder withBooleanAnswer(Boolean answer) {
    set(PolicyLineAnswer.BOOLEANANSWER_DYNPROP.get(PolicyLineAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public PolicyLineAnswerBuilder withDateAnswer(Date answer) {
    set(PolicyLineAnswer.DATEANSWER_DYNPROP.get(PolicyLineAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public PolicyLineAnswerBuilder withTextAnswer(String answer) {
    set(PolicyLineAnswer.TEXTANSWER_DYNPROP.get(PolicyLineAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public PolicyLineAnswerBuilder withIntegerAnswer(Integer answer) {
    set(PolicyLineAnswer.INTEGERANSWER_DYNPROP.get(PolicyLineAnswer.TYPE.get()), answer);
    return this;
  }

  @Override
  public PolicyLineAnswerBuilder withChoiceAnswer(String answer) {
    // The choice code passes through the inherited check first, so the property is set only after
    // verifyValidChoiceAnswer returns.
    verifyValidChoiceAnswer(answer);
    set(PolicyLineAnswer.CHOICEANSWERCODE_DYNPROP.get(PolicyLineAnswer.TYPE.get()), answer);
    return this;
  }
}
