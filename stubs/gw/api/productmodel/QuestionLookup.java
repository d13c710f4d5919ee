// Stand-in for the platform's question lookup: finds a registered question by its code in the product model.
package gw.api.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;

public final class QuestionLookup {
  private QuestionLookup() {
  }

  public static Question getByCode(String code) {
    return PCDependencies.getProductModel().getByCode(Question.class, code);
  }
}
