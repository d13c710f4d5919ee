// Stand-in for the platform's QuestionPostOnChange typelist: what a change of answer posts.
package gw.pc.question.typekey;

import gw.entity.TypeKey;

public class QuestionPostOnChange extends TypeKey {
  public static QuestionPostOnChange getTypeKey(String code) {
    return get(QuestionPostOnChange.class, code);
  }
}
