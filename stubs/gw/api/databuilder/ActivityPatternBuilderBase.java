// Stand-in for the platform's base builder of activity patterns: builds an activity pattern with
// the code it is given.
package gw.api.databuilder;

import gw.pl.activity.entity.ActivityPattern;

@SuppressWarnings("unchecked")
public class ActivityPatternBuilderBase<T extends ActivityPattern, B extends ActivityPatternBuilderBase<T, B>> extends DataBuilder<T, B> {
  public ActivityPatternBuilderBase() {
    super(ActivityPattern.TYPE.get());
  }

  public B withCode(String code) {
    set(ActivityPattern.CODE_PROP.get(), code);
    return (B) this;
  }
}
