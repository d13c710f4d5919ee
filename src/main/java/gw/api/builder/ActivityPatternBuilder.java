/*
 * Builds activity pattern entities for tests, giving each new builder a fresh unique code from the
 * shared generator and the all-levels pattern level by default.
 */
package gw.api.builder;

import gw.api.databuilder.ActivityPatternBuilderBase;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.pc.activity.entity.ActivityPatternCoreExt;
import gw.pc.activity.typekey.ActivityPatternLevel;

/**
 * Builds activity patterns.
 */
public class ActivityPatternBuilder extends ActivityPatternBuilderBase<ActivityPatternCoreExt, ActivityPatternBuilder> {

  public ActivityPatternBuilder() {
    super();
    withCode(UniqueKeyGenerator.get().nextID());
    withActivityPatternLevel(ActivityPatternLevel.TC_ALL.get());
  }

  /**
   * Writes the level onto the pattern-level property; the constructor calls it with the all-levels
   * value as the default.
   */
  public ActivityPatternBuilder withActivityPatternLevel (ActivityPatternLevel level) {
    set(ActivityPatternCoreExt.PATTERNLEVEL_PROP.get(), level);
    return this;
  }

}
