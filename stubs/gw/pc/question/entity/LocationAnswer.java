// Stand-in for the platform's LocationAnswer entity: an answer to a question asked of a policy location.
package gw.pc.question.entity;

import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;

public interface LocationAnswer extends PCAnswerDelegate {
  EntityTypeReference<LocationAnswer> TYPE = new EntityTypeReference<>(LocationAnswer.class);
  DynamicPropertyReference QUESTIONCODE_DYNPROP = new DynamicPropertyReference(LocationAnswer.class, "QuestionCode");
  DynamicPropertyReference BOOLEANANSWER_DYNPROP = new DynamicPropertyReference(LocationAnswer.class, "BooleanAnswer");
  DynamicPropertyReference DATEANSWER_DYNPROP = new DynamicPropertyReference(LocationAnswer.class, "DateAnswer");
  DynamicPropertyReference TEXTANSWER_DYNPROP = new DynamicPropertyReference(LocationAnswer.class, "TextAnswer");
  DynamicPropertyReference INTEGERANSWER_DYNPROP = new DynamicPropertyReference(LocationAnswer.class, "IntegerAnswer");
  DynamicPropertyReference CHOICEANSWERCODE_DYNPROP = new DynamicPropertyReference(LocationAnswer.class, "ChoiceAnswerCode");
}
