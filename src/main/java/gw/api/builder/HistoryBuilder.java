/*
 * Builds history records for an account, a policy term or a job. The three constructors chain
 * downward: a job resolves to its latest period's policy term, and a term resolves to its policy's
 * account. So a job-based record gets its account, term and job set together. The link setters are
 * private, so these links can only be fixed at construction. Public setters then fill in the event
 * time, user, type, description and before/after values.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.account.entity.Account;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.history.entity.HistoryCoreExt;
import gw.pc.job.entity.Job;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pl.history.entity.History;
import gw.pl.history.typekey.CustomHistoryType;

import java.util.Date;

public class HistoryBuilder extends DataBuilder<HistoryCoreExt, HistoryBuilder> {
  public HistoryBuilder(Account account) {
    super(History.TYPE.get());
    withAccount(account);
  }

  /**
   * The account is taken from the term's policy; it is set before the term because the delegated
   * constructor must run first.
   */
  public HistoryBuilder(PolicyTerm term) {
    this(term.getPolicy().getAccount());
    withPolicyTerm(term);
  }

  /**
   * Only the latest period's term is used. For a job with several periods, earlier periods' terms
   * are ignored.
   */
  public HistoryBuilder(Job job) {
    this(job.getLatestPeriod().getPolicyTerm());
    withJob(job);
  }

  /**
   * Private, so a job link can only come from the Job constructor, which keeps the job consistent
   * with the term and account set there.
   */
  private HistoryBuilder withJob(Job job) {
    set(HistoryCoreExt.JOB_PROP.get(), job);
    return this;
  }

  private HistoryBuilder withPolicyTerm(PolicyTerm term) {
    set(HistoryCoreExt.POLICYTERM_PROP.get(), term);
    return this;
  }

  private HistoryBuilder withAccount(Account account) {
    set(HistoryCoreExt.ACCOUNT_PROP.get(), account);
    return this;
  }

  public HistoryBuilder withEventTimestamp(Date time) {
    set(HistoryCoreExt.EVENTTIMESTAMP_PROP.get(), time);
    return this;
  }

  public HistoryBuilder withUser(UserCoreExt user) {
    set(HistoryCoreExt.USER_PROP.get(), user);
    return this;
  }

  /**
   * Sets the CustomType property. This is the type of the history record.
   * You should generally always set this, so that you can filter on it later easily.
   * @param customHistoryType The type to set
   * @return This builder
   */
  public HistoryBuilder withCustomType(CustomHistoryType customHistoryType) {
    set(HistoryCoreExt.CUSTOMTYPE_PROP.get(), customHistoryType);
    return this;
  }

  public HistoryBuilder withDescription(String description) {
    set(HistoryCoreExt.DESCRIPTION_PROP.get(), description);
    return this;
  }

  public HistoryBuilder withOriginalValue(String originalValue) {
    set(HistoryCoreExt.ORIGINALVALUE_PROP.get(), originalValue);
    return this;
  }

  public HistoryBuilder withNewValue(String newValue) {
    set(HistoryCoreExt.NEWVALUE_PROP.get(), newValue);
    return this;
  }
}
