// Stand-in for the platform's extension of the ActivityPattern entity: the level it applies at, on the same bean.
package gw.pc.activity.entity;

import gw.entity.PropertyReference;
import gw.pl.activity.entity.ActivityPattern;

public interface ActivityPatternCoreExt extends ActivityPattern {
  PropertyReference PATTERNLEVEL_PROP = new PropertyReference(ActivityPatternCoreExt.class, "PatternLevel");
}
