/*
 * Builds ImpactTestingRateBook entities, which wrap a single RateBook so it can be attached to an
 * impact test case.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.rating.entity.RateBook;
import gw.pc.rating.impact.entity.ImpactTestingRateBook;

public class ImpactTestingRateBookBuilder extends DataBuilder<ImpactTestingRateBook, ImpactTestingRateBookBuilder> {
  public ImpactTestingRateBookBuilder() {
    super(ImpactTestingRateBook.TYPE.get());
  }

  public ImpactTestingRateBookBuilder withRateBook(RateBook rateBook) {
    set(ImpactTestingRateBook.RATEBOOK_PROP.get(), rateBook);
    return this;
  }
}
