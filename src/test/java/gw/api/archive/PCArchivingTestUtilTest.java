/*
 * Tests the archiving helpers. A committed bound submission starting at the helper's past date is
 * archived. Checks by type and public ID then show which rows left the database and which stayed,
 * and restore brings the period back in a new bundle. A renewal shows that archiving one term
 * spares the next, and the byte-total counter is checked as a running sum.
 */
package gw.api.archive;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.builder.MessageBuilder;
import gw.api.builder.RenewalBuilder;
import gw.pc.account.entity.Account;
import gw.pc.job.entity.Job;
import gw.pc.messaging.entity.MessageCoreExt;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bundle;
import org.junit.Test;

import static gw.api.archive.PCArchivingTestUtil.existsInDB;
import static org.junit.Assert.*;

public class PCArchivingTestUtilTest {
  @Test
  public void archiveTakesThePastTermOutWithItsMessagesAndRestoreBringsItBack() {
    PolicyPeriod period = PCArchivingTestUtil.createAndCommitArchivableSubmission();
    assertEquals(PCArchivingTestUtil.getPastDate(), period.getPeriodStart());
    assertEquals(PolicyPeriodStatus.TC_BOUND.get(), period.getStatus());
    // A message tied to the period, so the check below shows that archiving takes messages with
    // it.
    MessageCoreExt message = new MessageBuilder().withPolicyPeriod(period).create();
    String id = period.getPublicID();
    assertTrue(existsInDB(PolicyPeriod.TYPE.get(), id, false));

    assertNull(PCArchivingTestUtil.archive(period));
    assertFalse(existsInDB(PolicyPeriod.TYPE.get(), id, true));
    assertFalse(existsInDB(Message.TYPE.get(), message.getPublicID(), true));
    // The term and the account stay, so archiving removes the period and not what it hangs from.
    assertTrue(existsInDB(PolicyTerm.TYPE.get(), period.getPolicyTerm().getPublicID(), false));
    assertTrue(existsInDB(Account.TYPE.get(), period.getPolicy().getAccount().getPublicID(), false));

    PolicyPeriod restored = PCArchivingTestUtil.restore(period);
    assertNotSame(period.getBundle(), restored.getBundle());
    assertEquals(id, restored.getPublicID());
    assertEquals(PolicyPeriodStatus.TC_BOUND.get(), restored.getStatus());
    assertEquals(period.getPolicyNumber(), restored.getPolicyNumber());
    assertEquals(1, restored.getLines().length);
    // The restored job points back at the restored period as its latest one.
    assertEquals(restored, restored.getJob().getLatestPeriod());
  }

  @Test
  public void archivingATermLeavesTheNextTermsPeriodAndJob() {
    PolicyPeriod first = PCArchivingTestUtil.createAndCommitArchivableSubmission();
    PolicyPeriod renewal = new RenewalBuilder(first).createAndCommit();
    PCArchivingTestUtil.archive(first);
    assertTrue(existsInDB(PolicyPeriod.TYPE.get(), renewal.getPublicID(), false));
    assertTrue(existsInDB(Job.TYPE.get(), renewal.getJob().getPublicID(), false));
    PCArchivingTestUtil.archive(renewal);
    // Archiving the first term does not block archiving and restoring the renewal afterwards.
    assertEquals(PolicyPeriodStatus.TC_BOUND.get(), PCArchivingTestUtil.restore(renewal).getStatus());
  }

  @Test
  public void archiverArchivesABuilderPeriodWhoseNullDateFallsBackToThePastDateAndByteTotalAddsUp() {
    Bundle bundle = new EntityBundleImpl();
    PolicyPeriod period = PCArchivingTestUtil.makeArchivableSubmissionBuilder(null).create(bundle);
    // The period is committed by hand here, since create with a bundle does not commit.
    bundle.commit();
    assertEquals(PCArchivingTestUtil.getPastDate(), period.getPeriodStart());
    PCArchivingTestUtil.deleteMessages();

    assertNull(PCArchivingTestUtil.archive(true, period));
    assertFalse(existsInDB(PolicyPeriod.TYPE.get(), period.getPublicID(), false));
    assertEquals(PolicyPeriodStatus.TC_BOUND.get(), PCArchivingTestUtil.restore(period).getStatus());
    assertTrue(existsInDB(PolicyPeriod.TYPE.get(), period.getPublicID(), false));

    PCArchivingTestUtil.resetArchiveFileByteTotal();
    PCArchivingTestUtil.addAndGetArchiveFileByteTotal(100);
    // After the reset, 100 is added and then 50 more, which returns the running total 150; the
    // getter reads it without adding.
    assertEquals(150, PCArchivingTestUtil.addAndGetArchiveFileByteTotal(50));
    assertEquals(150, PCArchivingTestUtil.getArchiveFileByteTotal());
  }
}
