// Stand-in for the platform's general liability submission builder (constructed by name): a
// submission builder for the shipped "GeneralLiability" product.
package gw.api.databuilder.gl;

import gw.api.builder.SubmissionBuilderBase;

public class GLSubmissionBuilder extends SubmissionBuilderBase<GLSubmissionBuilder> {
  public GLSubmissionBuilder() {
    withProduct("GeneralLiability");
  }
}
