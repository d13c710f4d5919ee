/*
 * Note builder whose on... methods attach the note to an activity, account, policy, job or period.
 * The broader methods cascade upward, so one call fills every owner above it.
 */
package gw.api.builder;

import com.elnovio.pl.domain.note.NoteBuilderBase;

import gw.pc.account.entity.Account;
import gw.pc.activity.entity.ActivityCoreExt;
import gw.pc.job.entity.Job;
import gw.pc.note.entity.NoteCoreExt;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.community.typekey.LanguageType;
import gw.pl.note.entity.Note;
import gw.pl.note.typekey.NoteTopicType;

public class NoteBuilder extends NoteBuilderBase<NoteCoreExt, NoteBuilder> {
  public NoteBuilder() {
    super(Note.TYPE.get());
  }

  public NoteBuilder withLanguage(LanguageType locale) {
    set(NoteCoreExt.LANGUAGE_PROP.get(), locale);
    return this;
  }

  public NoteBuilder withTopic(NoteTopicType topic) {
    set(NoteCoreExt.TOPIC_PROP.get(), topic);
    return this;
  }

  public NoteBuilder onActivity(ActivityCoreExt activity) {
    set(NoteCoreExt.ACTIVITY_PROP.get(), activity);
    return this;
  }

  public NoteBuilder onAccount(Account account) {
    set(NoteCoreExt.ACCOUNT_PROP.get(), account);
    return this;
  }

  public NoteBuilder onPolicy(Policy policy) {
    set(NoteCoreExt.POLICY_PROP.get(), policy);
    onAccount(policy.getAccount());
    return this;
  }

  public NoteBuilder onJob(Job job) {
    set(NoteCoreExt.JOB_PROP.get(), job);
    onPolicy(job.getPolicy());
    return this;
  }

  /**
   * onPeriod(p) sets the period, then the job from p.getJob(), the policy from that job and the
   * account from that policy; a null argument or null link throws NullPointerException at the next
   * getter.
   */
  public NoteBuilder onPeriod(PolicyPeriod period) {
    set(NoteCoreExt.POLICYPERIOD_PROP.get(), period);
    onJob(period.getJob());
    return this;
  }
}
