// Stand-in for the platform's BlockingAction typelist: what a wrong answer blocks.
package gw.pc.question.typekey;

import gw.entity.TypeKey;

public class BlockingAction extends TypeKey {
  public static BlockingAction getTypeKey(String code) {
    return get(BlockingAction.class, code);
  }
}
