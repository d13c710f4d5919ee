// Stand-in for the platform's QuestionFormat typelist: how a question is shown.
package gw.pl.question.typekey;

import gw.entity.TypeKey;

public class QuestionFormat extends TypeKey {
  public static QuestionFormat getTypeKey(String code) {
    return get(QuestionFormat.class, code);
  }
}
