// Stand-in for the platform's PolicyLineAnswer entity: an answer to a question asked of a policy line.
package gw.pc.question.entity;

import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;

public interface PolicyLineAnswer extends PCAnswerDelegate {
  EntityTypeReference<PolicyLineAnswer> TYPE = new EntityTypeReference<>(PolicyLineAnswer.class);
  DynamicPropertyReference QUESTIONCODE_DYNPROP = new DynamicPropertyReference(PolicyLineAnswer.class, "QuestionCode");
  DynamicPropertyReference BOOLEANANSWER_DYNPROP = new DynamicPropertyReference(PolicyLineAnswer.class, "BooleanAnswer");
  DynamicPropertyReference DATEANSWER_DYNPROP = new DynamicPropertyReference(PolicyLineAnswer.class, "DateAnswer");
  DynamicPropertyReference TEXTANSWER_DYNPROP = new DynamicPropertyReference(PolicyLineAnswer.class, "TextAnswer");
  DynamicPropertyReference INTEGERANSWER_DYNPROP = new DynamicPropertyReference(PolicyLineAnswer.class, "IntegerAnswer");
  DynamicPropertyReference CHOICEANSWERCODE_DYNPROP = new DynamicPropertyReference(PolicyLineAnswer.class, "ChoiceAnswerCode");
}
