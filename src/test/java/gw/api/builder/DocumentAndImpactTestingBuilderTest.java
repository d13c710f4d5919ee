/*
 * Tests for the document and impact-testing builders, checked by reading fields back off the beans
 * they create. A document built on a job takes its policy and account from that job. A document
 * built on an account falls back to default type, status and security values. A document builder
 * given no owner throws. An impact test case is checked to hold its rate book and one period whose
 * account and policy numbers come from an original period, and two misuses of the impact builders
 * are shown to throw.
 */
package gw.api.builder;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.pc.document.entity.DocumentCoreExt;
import gw.pc.job.entity.Job;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.rating.entity.RateBook;
import gw.pc.rating.impact.entity.ImpactTestingPolicyPeriod;
import gw.pc.rating.impact.entity.ImpactTestingRateBook;
import gw.pc.rating.impact.entity.ImpactTestingTestCase;
import gw.pc.rating.impact.typekey.ImpactTestCaseStatus;
import gw.pc.rating.impact.typekey.ImpactTestingJobProgress;
import gw.pc.rating.impact.typekey.ImpactTestingPrepResult;
import gw.pc.rating.impact.typekey.ImpactTestingRunResult;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.document.typekey.DocumentType;
import gw.pl.persistence.core.Bundle;

import org.junit.Test;

import static org.junit.Assert.*;

public class DocumentAndImpactTestingBuilderTest {
  @Test
  public void documentOnAJobIsFiledOnItsPolicyAndAccountWithItsAttributes() {
    // create() on a submission builder returns the new PolicyPeriod, so getJob() gives the
    // submission job that the document is filed on.
    Job job = new SubmissionBuilder().create().getJob();
    DocumentCoreExt doc = new DocumentBuilder().onJob(job).withDocumentType(DocumentType.getTypeKey("letter_sent"))
        .withStatus(DocumentStatusType.getTypeKey("draft")).withSecurityType(DocumentSecurityType.getTypeKey("sensitive"))
        .isObsolete().create();
    // The builder generates one "doc:"-prefixed value and uses it for Name, DocUID and
    // Description, so all three must match.
    String name = (String) doc.getFieldValue("Name");
    assertTrue(name.startsWith("doc:"));
    assertEquals(name, doc.getFieldValue("DocUID"));
    assertEquals(name, doc.getFieldValue("Description"));
    assertEquals(DocumentType.getTypeKey("letter_sent"), doc.getFieldValue("Type"));
    assertEquals(DocumentStatusType.getTypeKey("draft"), doc.getFieldValue("Status"));
    assertEquals(DocumentSecurityType.getTypeKey("sensitive"), doc.getFieldValue("SecurityType"));
    assertEquals(Boolean.TRUE, doc.getFieldValue("Obsolete"));
    assertEquals(job, doc.getJob());
    assertEquals(job.getPolicy(), doc.getPolicy());
    assertEquals(job.getPolicy().getAccount(), doc.getAccount());
    // Filing on a job fills in the job, its policy and that policy's account, but the document is
    // not tied to any one period.
    assertNull(doc.getPolicyPeriod());
  }

  @Test
  public void documentOnABuiltAccountHasTheDefaults() {
    // onAccount takes an account builder rather than an account, so the account is built together
    // with the document.
    DocumentBuilder builder = new DocumentBuilder().onAccount(new AccountBuilder());
    DocumentCoreExt doc = builder.create();
    assertNotNull(doc.getAccount());
    assertNull(doc.getPolicy());
    // No type, status, security or obsolete flag is set here, so these asserts pin the builder's
    // defaults: approved, email, Unrestricted and not obsolete.
    assertEquals(DocumentStatusType.TC_APPROVED.get(), doc.getFieldValue("Status"));
    assertEquals(DocumentType.getTypeKey("email"), doc.getFieldValue("Type"));
    assertEquals(DocumentSecurityType.getTypeKey("Unrestricted"), doc.getFieldValue("SecurityType"));
    assertEquals(Boolean.FALSE, doc.getFieldValue("Obsolete"));
  }

  @Test(expected = IllegalStateException.class)
  public void documentOnNoRecordIsRejected() {
    // Neither onJob nor onAccount was called, so create has no record to attach the document to
    // and throws IllegalStateException.
    new DocumentBuilder().create(new EntityBundleImpl());
  }

  @Test
  public void impactTestCaseHoldsItsRateBookAndPeriodsBuiltFromAPeriod() {
    PolicyPeriod original = new SubmissionBuilder().create();
    // The rate book, the test case and its periods all go into this bundle, so the single commit
    // below saves them together.
    Bundle bundle = new EntityBundleImpl();
    RateBook rateBook = RateBook.TYPE.newInstance(bundle);
    // The original period is used as both the original and the baseline, while the test period
    // comes from a separate quoted submission builder.
    ImpactTestingPolicyPeriodBuilder periodBuilder = new ImpactTestingPolicyPeriodBuilder().withOriginalPeriod(original)
        .withBaselinePeriod(original).withTestPeriod(new SubmissionBuilder().isQuoted())
        .withTestPrepProgress(ImpactTestingJobProgress.getTypeKey("completed")).withTestPrepResult(ImpactTestingPrepResult.getTypeKey("success"))
        .withTestRunProgress(ImpactTestingJobProgress.getTypeKey("completed")).withTestRunResult(ImpactTestingRunResult.getTypeKey("error"))
        .withTestRunErrorMessage("no rate table");
    // A nanoTime suffix keeps the name different on each run, because test cases saved by earlier
    // runs stay in the database.
    String name = "impact-" + System.nanoTime();
    ImpactTestingTestCase testCase = new ImpactTestingTestCaseBuilder().withName(name).withStatus(ImpactTestCaseStatus.getTypeKey("running"))
        .withRateBook(rateBook).withPeriod(periodBuilder).create(bundle);
    bundle.commit();

    assertEquals(name, testCase.getFieldValue("Name"));
    assertEquals(ImpactTestCaseStatus.getTypeKey("running"), testCase.getFieldValue("Status"));
    // One withRateBook call and one withPeriod call give exactly one element in each array.
    ImpactTestingRateBook[] books = (ImpactTestingRateBook[]) testCase.getFieldValue("RateBooks");
    assertEquals(1, books.length);
    assertEquals(rateBook, books[0].getFieldValue("RateBook"));
    ImpactTestingPolicyPeriod[] periods = (ImpactTestingPolicyPeriod[]) testCase.getFieldValue("Periods");
    assertEquals(1, periods.length);
    ImpactTestingPolicyPeriod period = periods[0];
    // The account and policy numbers are copied from the original period, so they match the
    // submission built at the start.
    assertEquals(original.getPolicy().getAccount().getAccountNumber(), period.getFieldValue("AccountNumber"));
    assertEquals(original.getPolicyNumber(), period.getFieldValue("PolicyNumber"));
    assertEquals(original, period.getFieldValue("BaselinePeriod"));
    assertEquals(PolicyPeriodStatus.TC_QUOTED.get(), ((PolicyPeriod) period.getFieldValue("TestPeriod")).getStatus());
    assertEquals(ImpactTestingPrepResult.getTypeKey("success"), period.getFieldValue("TestPrepResult"));
    assertEquals(ImpactTestingRunResult.getTypeKey("error"), period.getFieldValue("TestRunResult"));
    assertEquals("no rate table", period.getFieldValue("TestRunErrorMessage"));
  }

  @Test
  public void impactTestingMistakesAreCaught() {
    try {
      // The cast picks the builder overload. The null is rejected at once, with a message that
      // names the parameter.
      new ImpactTestingTestCaseBuilder().withPeriod((ImpactTestingPolicyPeriodBuilder) null);
      fail();
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("impactTestingPolicyPeriodBuilder"));
    }
    try {
      // The failure comes only at create, not when the builder is made.
      new ImpactTestingPolicyPeriodBuilder().create(new EntityBundleImpl());
      fail();
    } catch (NullPointerException expected) {
      // no original period to copy the account and policy numbers from
    }
  }
}
