/*
 * Builds impact test cases with a name, status, and two growing lists: the policy periods under
 * test and the rate books involved. Every list adder rejects a null argument through ArgCheck and
 * then appends one element. Repeated calls add more elements, and duplicates are not checked. Each
 * list accepts either built entities or builders. A plain RateBook is first wrapped in an
 * ImpactTestingRateBookBuilder.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.rating.entity.RateBook;
import gw.pc.rating.impact.entity.ImpactTestingPolicyPeriod;
import gw.pc.rating.impact.entity.ImpactTestingRateBook;
import gw.pc.rating.impact.entity.ImpactTestingTestCase;
import gw.pc.rating.impact.typekey.ImpactTestCaseStatus;
import gw.pl.util.ArgCheck;

public class ImpactTestingTestCaseBuilder extends DataBuilder<ImpactTestingTestCase, ImpactTestingTestCaseBuilder> {
  public ImpactTestingTestCaseBuilder() {
    super(ImpactTestingTestCase.TYPE.get());
  }

  public ImpactTestingTestCaseBuilder withName(String name) {
    set(ImpactTestingTestCase.NAME_PROP.get(), name);
    return this;
  }

  public ImpactTestingTestCaseBuilder withStatus(ImpactTestCaseStatus status) {
    set(ImpactTestingTestCase.STATUS_PROP.get(), status);
    return this;
  }

  /**
   * The final parameters here and below have no effect beyond the method; the null check fails
   * before anything is appended.
   */
  public ImpactTestingTestCaseBuilder withPeriod(final ImpactTestingPolicyPeriodBuilder impactTestingPolicyPeriodBuilder) {
    ArgCheck.nonNull(impactTestingPolicyPeriodBuilder, "impactTestingPolicyPeriodBuilder");
    // Appends rather than replaces, so calling twice gives a test case with two periods.
    addArrayElement(ImpactTestingTestCase.PERIODS_PROP.get(), impactTestingPolicyPeriodBuilder);
    return this;
  }

  public ImpactTestingTestCaseBuilder withPeriod(final ImpactTestingPolicyPeriod impactTestingPolicyPeriod) {
    ArgCheck.nonNull(impactTestingPolicyPeriod, "impactTestingPolicyPeriod");
    addArrayElement(ImpactTestingTestCase.PERIODS_PROP.get(), impactTestingPolicyPeriod);
    return this;
  }

  public ImpactTestingTestCaseBuilder withRateBook(final ImpactTestingRateBook rateBook) {
    ArgCheck.nonNull(rateBook, "rateBook");
    addArrayElement(ImpactTestingTestCase.RATEBOOKS_PROP.get(), rateBook);
    return this;
  }

  public ImpactTestingTestCaseBuilder withRateBook(final ImpactTestingRateBookBuilder rateBook) {
    ArgCheck.nonNull(rateBook, "rateBook");
    addArrayElement(ImpactTestingTestCase.RATEBOOKS_PROP.get(), rateBook);
    return this;
  }

  /**
   * Wraps the plain rate book in a new ImpactTestingRateBookBuilder and delegates to the builder
   * overload. Each call adds a fresh wrapper even for the same RateBook.
   */
  public ImpactTestingTestCaseBuilder withRateBook(final RateBook rateBook) {
    ArgCheck.nonNull(rateBook, "rateBook");
    withRateBook(new ImpactTestingRateBookBuilder().withRateBook(rateBook));
    return this;
  }

}
