// Stand-in for the platform's question set type constants: the QuestionSetType keys the product
// model defines.
package gw.pc.question.typekey;

import gw.entity.TypeKeyReference;
import gw.pl.question.typekey.QuestionSetType;

public final class QuestionSetTypeConstants {
  public static final TypeKeyReference<QuestionSetType> TC_PREQUAL = new TypeKeyReference<>(QuestionSetType.class, "PreQual");
  public static final TypeKeyReference<QuestionSetType> TC_LOCATION = new TypeKeyReference<>(QuestionSetType.class, "Location");
  public static final TypeKeyReference<QuestionSetType> TC_SUPPLEMENTAL = new TypeKeyReference<>(QuestionSetType.class, "Supplemental");
  public static final TypeKeyReference<QuestionSetType> TC_OFFERING = new TypeKeyReference<>(QuestionSetType.class, "Offering");

  private QuestionSetTypeConstants() {
  }
}
