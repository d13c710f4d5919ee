// Stand-in for the platform's workers' compensation submission builder (constructed by name): a
// submission builder for the shipped "WorkersComp" product.
package gw.api.databuilder.wc;

import gw.api.builder.SubmissionBuilderBase;

public class WCSubmissionBuilder extends SubmissionBuilderBase<WCSubmissionBuilder> {
  public WCSubmissionBuilder() {
    withProduct("WorkersComp");
  }
}
