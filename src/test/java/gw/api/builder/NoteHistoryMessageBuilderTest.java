/*
 * Tests for the note, history and message builders. The tests share a hand-wired account, policy,
 * term, job and period in one bundle, made fresh for each test instance. Each builder is given
 * only one bean from that chain, and the tests check that it fills in the related beans by
 * following the chain's links. The history test commits and then queries by a unique description,
 * while the note and message tests only inspect the uncommitted beans.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.pc.account.entity.Account;
import gw.pc.history.entity.HistoryCoreExt;
import gw.pc.job.entity.Job;
import gw.pc.messaging.entity.MessageCoreExt;
import gw.pc.note.entity.NoteCoreExt;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pl.community.typekey.LanguageType;
import gw.pl.history.entity.History;
import gw.pl.history.typekey.CustomHistoryType;
import gw.pl.note.typekey.NoteTopicType;

import org.junit.Test;

public class NoteHistoryMessageBuilderTest {
  /**
   * JUnit makes a new instance for each test method, so every test gets its own bundle and its own
   * graph of beans.
   */
  private final EntityBundleImpl _bundle = new EntityBundleImpl();
  private final Account _account = (Account) _bundle.newBeanInstance(Account.TYPE.get());
  private final Policy _policy = (Policy) _bundle.newBeanInstance(Policy.TYPE.get());
  private final PolicyTerm _term = (PolicyTerm) _bundle.newBeanInstance(PolicyTerm.TYPE.get());
  private final Job _job = (Job) _bundle.newBeanInstance(Job.TYPE.get());
  private final PolicyPeriod _period = (PolicyPeriod) _bundle.newBeanInstance(PolicyPeriod.TYPE.get());

  {
    // These links let the builders walk from a period or job up to its term, policy and account.
    // The job's LatestPeriod is what the history builder follows.
    _policy.setFieldValue("Account", _account);
    _term.setFieldValue("Policy", _policy);
    _job.setFieldValue("Policy", _policy);
    _job.setFieldValue("LatestPeriod", _period);
    _period.setFieldValue("Job", _job);
    _period.setFieldValue("Policy", _policy);
    _period.setFieldValue("PolicyTerm", _term);
  }

  @Test
  public void noteOnAPeriodIsAttachedToItsJobPolicyAndAccount() {
    // onPeriod copies the period's job, policy and account onto the note, as the asserts below
    // show.
    NoteCoreExt note = new NoteBuilder().onPeriod(_period).withTopic(NoteTopicType.getTypeKey("general"))
        .withLanguage(LanguageType.getTypeKey("en_US")).create(_bundle);
    assertEquals(_period, note.getFieldValue("PolicyPeriod"));
    assertEquals(_job, note.getFieldValue("Job"));
    assertEquals(_policy, note.getFieldValue("Policy"));
    assertEquals(_account, note.getFieldValue("Account"));
    assertEquals(NoteTopicType.getTypeKey("general"), note.getFieldValue("Topic"));
  }

  @Test
  public void historyForAJobTakesTheLatestPeriodsTermAndAccount() {
    // A unique description lets the query below find this one history row among rows saved by
    // other runs.
    String description = "Bound " + UniqueKeyGenerator.get().nextID();
    // Given only the job, the builder takes the PolicyTerm from the job's LatestPeriod and the
    // Account from the job's policy.
    new HistoryBuilder(_job).withCustomType(CustomHistoryType.getTypeKey("bound")).withDescription(description)
        .withOriginalValue("draft").withNewValue("bound").withEventTimestamp(DateTimeUtil.newDate(1, 2, 2030)).create(_bundle);
    // The commit must come first, because the query below reads from the database and not from the
    // bundle.
    _bundle.commit();

    HistoryCoreExt found = Queries.<HistoryCoreExt>createQuery(History.TYPE.get())
        .compare(HistoryCoreExt.DESCRIPTION_PROP.get(), Relop.Equals, description).select().getFirstResult();
    // IDs are compared because the queried history links to beans loaded separately from those in
    // _bundle.
    assertEquals(_job.getID(), ((Job) found.getFieldValue("Job")).getID());
    assertEquals(_term.getID(), ((PolicyTerm) found.getFieldValue("PolicyTerm")).getID());
    assertEquals(_account.getID(), ((Account) found.getFieldValue("Account")).getID());
    assertEquals(CustomHistoryType.getTypeKey("bound"), found.getFieldValue("CustomType"));
    assertEquals("bound", found.getFieldValue("NewValue"));
  }

  @Test
  public void messageDefaultsAndThePeriodsAccount() {
    MessageCoreExt message = new MessageBuilder().withPolicyPeriod(_period).withSkippedStatus().create(_bundle);
    assertEquals(MessageBuilder.EMAIL_DESTINATION_ID, message.getFieldValue("DestinationID"));
    assertEquals("event", message.getFieldValue("EventName"));
    assertNotNull(message.getFieldValue("CreationTime"));
    // The test expects the raw Status value 13 after withSkippedStatus.
    assertEquals(13, message.getFieldValue("Status"));
    // The account is reached through the period's policy, since the message is given only the
    // period.
    assertEquals(_account, message.getFieldValue("Account"));
  }
}
