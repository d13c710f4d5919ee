// Stand-in for the platform's PeriodAnswer entity: an answer to a question asked of a policy period.
package gw.pc.question.entity;

import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;

public interface PeriodAnswer extends PCAnswerDelegate {
  EntityTypeReference<PeriodAnswer> TYPE = new EntityTypeReference<>(PeriodAnswer.class);
  DynamicPropertyReference QUESTIONCODE_DYNPROP = new DynamicPropertyReference(PeriodAnswer.class, "QuestionCode");
  DynamicPropertyReference BOOLEANANSWER_DYNPROP = new DynamicPropertyReference(PeriodAnswer.class, "BooleanAnswer");
  DynamicPropertyReference DATEANSWER_DYNPROP = new DynamicPropertyReference(PeriodAnswer.class, "DateAnswer");
  DynamicPropertyReference TEXTANSWER_DYNPROP = new DynamicPropertyReference(PeriodAnswer.class, "TextAnswer");
  DynamicPropertyReference INTEGERANSWER_DYNPROP = new DynamicPropertyReference(PeriodAnswer.class, "IntegerAnswer");
  DynamicPropertyReference CHOICEANSWERCODE_DYNPROP = new DynamicPropertyReference(PeriodAnswer.class, "ChoiceAnswerCode");
}
