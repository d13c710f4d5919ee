// Stand-in for the platform's QuestionType typelist: the kind of answer a question takes.
package gw.pl.question.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class QuestionType extends TypeKey {
  public static final TypeKeyReference<QuestionType> TC_DATE = new TypeKeyReference<>(QuestionType.class, "Date");
  public static final TypeKeyReference<QuestionType> TC_INTEGER = new TypeKeyReference<>(QuestionType.class, "Integer");
  public static final TypeKeyReference<QuestionType> TC_STRING = new TypeKeyReference<>(QuestionType.class, "String");
  public static final TypeKeyReference<QuestionType> TC_BOOLEAN = new TypeKeyReference<>(QuestionType.class, "Boolean");
  public static final TypeKeyReference<QuestionType> TC_CHOICE = new TypeKeyReference<>(QuestionType.class, "Choice");

  public static QuestionType getTypeKey(String code) {
    return get(QuestionType.class, code);
  }
}
