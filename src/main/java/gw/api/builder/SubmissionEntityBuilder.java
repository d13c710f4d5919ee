/*
 * Builds Submission job entities for tests. It adds setters for the date a quote is needed and for
 * the quote type, and each one stores a single property and returns the builder.
 */
package gw.api.builder;

import gw.pc.financials.typekey.QuoteType;
import gw.pc.job.entity.Submission;

import java.util.Date;

public class SubmissionEntityBuilder extends JobEntityBuilder<Submission, SubmissionEntityBuilder> {

  public SubmissionEntityBuilder() {
    super(Submission.TYPE.get());
  }

  public SubmissionEntityBuilder withDateQuoteNeeded(Date dateQuoteNeeded) {
    set(Submission.DATEQUOTENEEDED_PROP.get(), dateQuoteNeeded);
    return this;
  }

  public SubmissionEntityBuilder withQuoteType(QuoteType quoteType) {
    set(Submission.QUOTETYPE_PROP.get(), quoteType);
    return this;
  }
}
