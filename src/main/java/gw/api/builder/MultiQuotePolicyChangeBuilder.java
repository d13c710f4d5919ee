/*
 * Policy change builder whose createBean adds another draft branch to the job of a period the
 * parent builder already created, rather than starting a new change. The constructor copies that
 * period's based-on period and policy number into the inherited fields.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.pc.policy.period.entity.PolicyPeriod;

public class MultiQuotePolicyChangeBuilder extends PolicyChangeBuilder {
  private PolicyChangeBuilder _parentBuilder;
  private PolicyPeriod _parentPeriod;

  public MultiQuotePolicyChangeBuilder(PolicyChangeBuilder parentBuilder) {
    _parentBuilder = parentBuilder;
    _parentPeriod = parentBuilder.getLastCreatedBean();
    // The parent must have been created first; otherwise getLastCreatedBean yields null and
    // construction stops here.
    if (_parentPeriod == null) {
      throw new RuntimeException("The base builder has to be created.");
    }
    _basedOnPeriod = _parentPeriod.getBasedOn();
    _policyNumber = _parentPeriod.getPolicyNumber();
  }

  @Override
  protected PolicyPeriod createBean(BuilderContext context) {
    PolicyPeriod multiQuotePeriod = _parentPeriod.createDraftMultiVersionJobBranch();
    _parentPeriod.getJob().addToPeriods(multiQuotePeriod);

    // The new branch's job process is started only after the branch has joined the job's periods.
    multiQuotePeriod.getJobProcessInternal().start();

    return multiQuotePeriod;
  }
}
