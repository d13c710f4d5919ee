package gw.api.archive;

import com.elnovio.pc.domain.archive.ArchiveHandler;
import com.elnovio.pc.domain.archive.Archiver;
import com.elnovio.pc.domain.archive.GWArchiveHandlerImpl;
import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.builder.SubmissionBuilder;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.pc.messaging.entity.MessageCoreExt;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.workqueue.WorkQueueTestUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Static utility function for archive tests.
 */
@PublishInGosu
public class PCArchivingTestUtil {
  /**
   * Fixed effective date of 1/1/2000, used so that created policies are old enough to be archived.
   */
  private static final Date _pastDate = DateTimeUtil.newDate(1, 1, 2000);
  /**
   * Running byte count shared by all threads; it stays until resetArchiveFileByteTotal sets it
   * back to 0.
   */
  private static AtomicLong archiveFileByteTotal = new AtomicLong();

  public static Date getPastDate() {
    return _pastDate;
  }

  /**
   * Create and commit a bound submission with the effective date 1/1/2000.
   * @return the policy period
   */
  public static PolicyPeriod createAndCommitArchivableSubmission() {
    return createAndCommitArchivableSubmission(_pastDate);
  }

  /**
   * Create and commit a bound submission with an effective date on <code>pastDate</code>.
   * @param pastDate Date this submission will become effective
   * @return the policy period
   */
  public static PolicyPeriod createAndCommitArchivableSubmission(Date pastDate) {
    return makeArchivableSubmissionBuilder(pastDate).createAndCommitInNewBundle();
  }

  /**
   * Create a bound submission with the effective date 1/1/2000.
   * @param bundle the Bundle
   * @return the policy period
   */
  public static PolicyPeriod createArchivableSubmission(Bundle bundle) {
    return createArchivableSubmission(_pastDate, bundle);
  }

  /**
   * Create a bound submission with an effective date on <code>pastDate</code>.
   * @param pastDate Date this submission will become effective
   * @param bundle the Bundle
   * @return the policy period
   */
  public static PolicyPeriod createArchivableSubmission(Date pastDate, Bundle bundle) {
    return makeArchivableSubmissionBuilder(pastDate).create(bundle);
  }

  /**
   * Returns a SubmissionBuilder that creates a minimal, bound policy with an effective date of 1/1/2000.
   * @return a SubmissionBuilder
   */
  public static SubmissionBuilder makeArchivableSubmissionBuilder() {
    return makeArchivableSubmissionBuilder(_pastDate);
  }

  /**
   * Returns a SubmissionBuilder that creates a minimal, bound policy with the specified effective date.
   * @param pastDate Date this submission will become effective
   * @return a SubmissionBuilder
   */
  public static SubmissionBuilder makeArchivableSubmissionBuilder(Date pastDate) {
    // A null date falls back to 1/1/2000, so callers may pass null to get the default.
    Date setDate = (pastDate==null) ? _pastDate : pastDate;
    return (new SubmissionBuilder())
      .withEffectiveDate(setDate)
      .withCloseDate(setDate)
      .isBound();
  }

  /**
   * Remove all Messages associated with the passed Policy Periods.
   * @param periods Periods whose messages are removed
   */
  public static void deleteMessages(PolicyPeriod... periods) {
    // An empty array skips the query, so no bundle is created or committed.
    if (periods.length > 0) {
      Query<MessageCoreExt> messageQuery = Queries.createQuery(Message.TYPE.get());
      // Matches messages whose policy period is any of the given periods.
      messageQuery.compareIn(MessageCoreExt.POLICYPERIOD_PROP.get(), Arrays.asList(periods));
      Bundle bundle = new EntityBundleImpl();
      for (MessageCoreExt message : messageQuery.select()) {
        bundle.delete(message);
      }
      // All deletions are committed together in a single bundle.
      bundle.commit();
    }
  }

  /**
   * Runs four batch processes one after another, each waiting until its work is finished before
   * the next starts.
   */
  public static void runWorkQueues() {
    try {
      WorkQueueTestUtil.startWriterViaBatchProcessManagerThenWorkersAndWaitUntilWorkFinishedThenStop(BatchProcessType.TC_WORKFLOW.get());
      WorkQueueTestUtil.startWriterViaBatchProcessManagerThenWorkersAndWaitUntilWorkFinishedThenStop(BatchProcessType.TC_PURGEWORKFLOWS.get());
      WorkQueueTestUtil.startWriterViaBatchProcessManagerThenWorkersAndWaitUntilWorkFinishedThenStop(BatchProcessType.TC_PURGEWORKFLOWLOGS.get());
      WorkQueueTestUtil.startWriterViaBatchProcessManagerThenWorkersAndWaitUntilWorkFinishedThenStop(BatchProcessTypeConstants.TC_PREMIUMCEDING.get());
    } catch (Exception e) {
      // Checked exceptions are rethrown unchecked so callers need no throws clause.
      ExceptionUtil.throwUnchecked(e);
    }
  }

  /**
   * Invoke an archive handler for testing. Removes the messages of the given periods and runs workqueues first.
   * @param archiveHandler Archive handler under test
   * @param term Policy term being archived
   * @param periods Periods whose messages are removed
   */
  public static void archiveWithHandler(ArchiveHandler archiveHandler, PolicyTerm term, PolicyPeriod... periods) {
    // Messages are removed and work queues drained before archiving the term.
    deleteMessages(periods);
    runWorkQueues();
    archiveHandler.archiveTerm(term);
  }

  /**
   * Loads the bean by ID into a fresh bundle, so the returned instance reflects committed database
   * state rather than the caller's bundle.
   */
  public static <T extends KeyableBean> T reloadInNewBundle(T bean) {
    Bundle bundle = new EntityBundleImpl();
    return (T) bundle.loadBean(bean.getID());
  }

  /**
   * Returns true if the specified entity exists in persistence.
   * @param type Type of entity to look for
   * @param publicId PublicID to seek
   * @param includeRetired <code>true</code> if retired entities should be included in the search
   * @return a boolean value
   */
  public static boolean existsInDB(IEntityType type, String publicId, boolean includeRetired) {
    Query query = new Query(type);
    query.compare(KeyableBean.PUBLICID_DYNPROP.get(type), Relop.Equals, publicId);
    query.withFindRetired(includeRetired);
    // Any matching row counts; the number of matches is not checked.
    return !query.select().isEmpty();
  }

  /**
   * Archive with the default GW archive handler, returning the Policy Period reloaded in a new Bundle.
   * @param period PolicyPeriod to archive
   * @param periods Other periods whose messages are removed
   */
  public static PolicyPeriod archive(PolicyPeriod period, PolicyPeriod... periods) {
    return archive(false, period, periods);
  }

  /**
   * Archive the period's term, returning the Policy Period reloaded in a new Bundle.
   * @param useCommHandler if <code>false</code> always use the default GW archive handler
   * @param period PolicyPeriod to archive
   * @param periods Other periods whose messages are removed
   */
  public static PolicyPeriod archive(boolean useCommHandler, PolicyPeriod period, PolicyPeriod... periods) {
    // The period itself is always cleared of messages along with the extra periods.
    deleteMessages(period);
    deleteMessages(periods);
    runWorkQueues();
    return archiveOnly(useCommHandler, period);
  }

  /**
   * Archive the PolicyPeriod's term and reload the period in a new Bundle.
   * @param useCommHandler if <code>false</code> always use the default GW archive handler
   * @param period PolicyPeriod to archive
   * @return a newly reloaded PolicyPeriod bean
   */
  public static PolicyPeriod archiveOnly(boolean useCommHandler, PolicyPeriod period) {
    PolicyTerm term = period.getPolicyTerm();
    archiveOnly(useCommHandler, term);
    // Reloaded in a new bundle so the caller sees the state after archiving.
    return reloadInNewBundle(period);
  }

  /**
   * Archive the PolicyTerm.
   * @param useCommHandler if <code>false</code> always use the default GW archive handler
   * @param term PolicyTerm to archive
   */
  public static void archiveOnly(boolean useCommHandler, PolicyTerm term) {
    // true sends the term through the configured Archiver; false always calls GWArchiveHandlerImpl
    // directly.
    if (useCommHandler) {
      Archiver archiver = PCDependencies.getArchiver();
      try {
        archiver.sendPolicyTermToArchive(term);
      } catch (Exception e) {
        // Checked exceptions from the archiver are rethrown unchecked.
        ExceptionUtil.throwUnchecked(e);
      }
    } else {
      new GWArchiveHandlerImpl().archiveTerm(term);
    }
  }

  /**
   * Restores the period's whole term, then returns the period reloaded in a new bundle.
   */
  public static PolicyPeriod restore(PolicyPeriod period) {
    Archiver archiver = PCDependencies.getArchiver();
    archiver.restoreTermFromArchive(period.getPolicyTerm());
    return reloadInNewBundle(period);
  }

  public static void resetArchiveFileByteTotal() {
    archiveFileByteTotal.set(0);
  }

  public static long addAndGetArchiveFileByteTotal(long delta) {
    return archiveFileByteTotal.addAndGet(delta);
  }

  public static long getArchiveFileByteTotal() {
    return archiveFileByteTotal.get();
  }
}
