// Stand-in for the platform's QuestionSetType typelist: the kind of a question set.
package gw.pl.question.typekey;

import gw.entity.TypeKey;

public class QuestionSetType extends TypeKey {
  public static QuestionSetType getTypeKey(String code) {
    return get(QuestionSetType.class, code);
  }
}
