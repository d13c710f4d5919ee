// Stand-in for the platform's job process validator: before a period is quoted or bound, checks
// that it has a primary named insured, a producer code of record and at least one line.
package gw.job;

import gw.pc.policy.period.entity.PolicyPeriod;

public class JobProcessValidator {
  /** A validator that checks nothing, for tests that skip validation. */
  public static final JobProcessValidator NO_OP_VALIDATOR = new JobProcessValidator() {
    @Override
    public void validate(PolicyPeriod period, String step) {
      // skipping validation is this validator's purpose
    }
  };

  public void validate(PolicyPeriod period, String step) {
    if (period.getPrimaryNamedInsured() == null || period.getFieldValue("ProducerCodeOfRecord") == null || period.getLines().length == 0) {
      throw new IllegalStateException("Cannot " + step + " " + period + ": it needs a primary named insured, a producer code of record and a line");
    }
  }
}
