/*
 * Offers factory methods that create line-specific submission builders by class name through
 * reflection, so nothing here refers to those classes at compile time.
 */
package gw.api.builder;

import gw.lang.reflect.ReflectUtil;

public class SubmissionBuilder extends SubmissionBuilderBase<SubmissionBuilder> {
  public static SubmissionBuilderBase<? extends SubmissionBuilderBase> asGLSubmissionBuilder() {
    // The named class must be a SubmissionBuilderBase, or the cast throws ClassCastException.
    return (SubmissionBuilderBase<? extends SubmissionBuilderBase>) ReflectUtil.construct( "gw.api.databuilder.gl.GLSubmissionBuilder");
  }

  public static SubmissionBuilderBase<? extends SubmissionBuilderBase> asWCSubmissionBuilder() {
    return (SubmissionBuilderBase<? extends SubmissionBuilderBase>) ReflectUtil.construct("gw.api.databuilder.wc.WCSubmissionBuilder");
  }
}
