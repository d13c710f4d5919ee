// Stand-in for the platform's modifiable: what holds rating modifiers, one for each of its modifier
// patterns, and finds them by pattern.
package gw.pc.policy.entity;

import gw.api.productmodel.ModifierPatternBase;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public interface Modifiable extends KeyableBean {
  List<? extends ModifierPatternBase> getModifierPatterns();

  Modifier[] getModifiers();

  /** Adds a modifier for each modifier pattern that has none yet. */
  default void updateModifiers() {
    for (ModifierPatternBase pattern : getModifierPatterns()) {
      if (getModifier(pattern) == null) {
        Modifier modifier = Modifier.TYPE.newInstance(getBundle());
        modifier.setPatternCode(pattern.getCode());
        modifier.setFieldValue("Owner", this);
      }
    }
  }

  default Modifier getModifier(ModifierPatternBase pattern) {
    for (Modifier modifier : getModifiers()) {
      if (pattern.getCode().equals(modifier.getPatternCode())) {
        return modifier;
      }
    }
    return null;
  }
}
