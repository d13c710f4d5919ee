// Stand-in for the platform's Submission entity: the job that quotes and binds a new policy.
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.financials.typekey.QuoteType;
import gw.pc.job.typekey.BindOption;

public interface Submission extends Job {
  EntityTypeReference<Submission> TYPE = new EntityTypeReference<>(Submission.class);
  PropertyReference DATEQUOTENEEDED_PROP = new PropertyReference(Submission.class, "DateQuoteNeeded");
  PropertyReference QUOTETYPE_PROP = new PropertyReference(Submission.class, "QuoteType");

  void setQuoteType(QuoteType quoteType);

  BindOption getBindOption();

  void setBindOption(BindOption bindOption);
}
