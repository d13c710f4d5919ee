/*
 * Tests for the builders that create policy transactions: policy change, renewal, cancellation,
 * reinstatement, rewrite, rewrite to a new account, issuance and audit, plus the policy builder.
 * Most transaction builders either take a based-on period or, when given none, build their own
 * prior period, as the default constructors here show. Each builder can then drive the new period
 * to each of its statuses through a status setter. The tests check the dates, the policy numbers
 * and the copied child beans that each builder derives from the based-on period, and a final test
 * gathers the misuses the builders refuse.
 */
package gw.api.builder;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.testharness.databuilder.BuilderContextImpl;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.productmodel.Product;
import gw.api.util.DateUtil;
import gw.pc.account.entity.Account;
import gw.pc.billing.typekey.FinalAuditOption;
import gw.pc.contact.entity.PolicyContactRole;
import gw.pc.job.entity.Cancellation;
import gw.pc.job.entity.PolicyChange;
import gw.pc.job.entity.Renewal;
import gw.pc.job.entity.Rewrite;
import gw.pc.job.typekey.ReinstateCode;
import gw.pc.job.typekey.RewriteType;
import gw.pc.losshistory.entity.LossHistoryEntry;
import gw.pc.policy.audit.entity.AuditInformation;
import gw.pc.policy.audit.typekey.AuditScheduleType;
import gw.pc.policy.entity.Modifier;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.entity.PolicyPolicyRewrite;
import gw.pc.policy.lines.entity.PolicyLine;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.CalculationMethod;
import gw.pc.policy.typekey.CancellationSource;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.policy.typekey.ReasonCode;
import gw.pc.priorcarrier.entity.PriorPolicy;
import gw.pl.currency.MonetaryAmount;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;

import static org.junit.Assert.*;

public class PolicyTransactionBuildersTest {
  /**
   * Looks up a PolicyPeriodStatus by code, so the asserts can name statuses such as "Bound" or
   * "Quoted".
   */
  private static PolicyPeriodStatus status(String code) {
    return PolicyPeriodStatus.getTypeKey(code);
  }

  /**
   * Builds and commits a submission whose effective date lies daysAgo days before today. For
   * example, issuedSince(60) starts the term 60 days ago, and later builders read its dates.
   */
  private static PolicyPeriod issuedSince(int daysAgo) {
    return new SubmissionBuilder().withEffectiveDate(DateTimeUtil.addDays(DateTimeUtil.getTodaysDate(), -daysAgo, 0, 0)).createAndCommit();
  }

  @Test
  public void policyChangeIsBoundOnTheIssuedPolicyByDefaultAndReachesEachStatus() {
    // With no based-on period, the builder makes its own issued one. withUnassignedPolicyNumber
    // then gives the change a policy number different from that period's.
    PolicyPeriod change = new PolicyChangeBuilder().withUnassignedPolicyNumber().create(new EntityBundleImpl());
    PolicyPeriod basedOn = change.getBasedOn();
    assertTrue(change.getJob() instanceof PolicyChange);
    assertEquals(status("Bound"), change.getStatus());
    assertNotNull(basedOn.getPolicy().getIssueDate());
    assertEquals(basedOn.getPolicy(), change.getPolicy());
    // By default the change takes effect at the based-on period's start.
    assertEquals(basedOn.getPeriodStart(), change.getEditEffectiveDate());
    assertNotEquals(basedOn.getPolicyNumber(), change.getPolicyNumber());
    assertEquals(basedOn.getEffectiveDatedFields().getProducerCode(), change.getEffectiveDatedFields().getProducerCode());
    assertNotNull(change.getJob().getCloseDate());
    // The nested ternary maps each enum value to its expected status code: DRAFT to "Draft",
    // QUOTED to "Quoted", otherwise "Withdrawn".
    for (PolicyChangeStatus s : new PolicyChangeStatus[]{PolicyChangeStatus.DRAFT, PolicyChangeStatus.QUOTED, PolicyChangeStatus.WITHDRAWN}) {
      PolicyPeriod period = new PolicyChangeBuilder(basedOn).withStatus(s).create(new EntityBundleImpl());
      assertEquals(status(s == PolicyChangeStatus.DRAFT ? "Draft" : s == PolicyChangeStatus.QUOTED ? "Quoted" : "Withdrawn"), period.getStatus());
      // Without withUnassignedPolicyNumber, the change keeps the based-on policy number.
      assertEquals(basedOn.getPolicyNumber(), period.getPolicyNumber());
    }
  }

  @Test
  public void aJobsPeriodCopiesAllThatHangsFromTheBasedOnPeriod() {
    // A new product is built whose one line pattern has a required coverage and a modifier
    // pattern, so the copies on the change can be checked.
    LineCoveragePatternBuilder coverage = new LineCoveragePatternBuilder().isRequired();
    ModifierPatternBuilder modifier = new ModifierPatternBuilder();
    PolicyLinePatternBuilder linePattern = new PolicyLinePatternBuilder().withCoveragePattern(coverage).withModifierPattern(modifier);
    Product product = new ProductBuilder().withPolicyLinePattern(linePattern).createAndCommit();
    // Two California locations, each with a building and a territory code for the line pattern
    // just created, "T-0" and "T-1", so the copies can be told apart by index.
    SubmissionBuilder submission = new SubmissionBuilder().withProduct(product).isQuoted()
        .withPolicyLocation(new PolicyLocationBuilder().withCalifornia().withBuilding(new BuildingBuilder()).withTerritoryCode(linePattern.getLastCreatedBean(), "T-0"))
        .withPolicyLocation(new PolicyLocationBuilder().withCalifornia().withBuilding(new BuildingBuilder()).withTerritoryCode(linePattern.getLastCreatedBean(), "T-1"));
    PolicyPeriod basedOn = submission.create(new EntityBundleImpl());
    // The modifier is placed on the based-on period's first line before binding, so that the
    // change has a true boolean modifier to copy.
    new ModifierBuilder.Typeless(Modifier.TYPE.get()).withPatternCode(modifier.getLastCreatedBean().getCode()).withBooleanValue(true)
        .create(new BuilderContextImpl(basedOn.getLines()[0], null));
    // The period is bound and issued here because PolicyChangeBuilder refuses an unbound based-on
    // period, as the last test shows.
    submission.bindAndIssueSubmission();

    PolicyPeriod change = new PolicyChangeBuilder(basedOn).create(new EntityBundleImpl());
    PolicyLine line = change.getLines()[0];
    assertNotNull(line.getCoverage(coverage.getLastCreatedBean()));
    assertEquals(Boolean.TRUE, line.getModifier(modifier.getLastCreatedBean()).getFieldValue("BooleanModifier"));
    PolicyLocation[] locations = change.getPolicyLocations();
    assertEquals(2, locations.length);
    // Locations are copied in order: copy i keeps the city and account location of original i,
    // gets its own building, and keeps the code "T-" plus i.
    for (int i = 0; i < 2; i++) {
      assertEquals(basedOn.getPolicyLocations()[i].getFieldValue("City"), locations[i].getFieldValue("City"));
      assertEquals(basedOn.getPolicyLocations()[i].getAccountLocation(), locations[i].getAccountLocation());
      assertEquals(locations[i], locations[i].getBuildings()[0].getFieldValue("PolicyLocation"));
      assertEquals("T-" + i, locations[i].getTerritoryCodes()[0].getCode());
    }
    // The copies point at the change's branch, while the originals stay on basedOn, as checked two
    // lines below.
    assertEquals(change, change.getPrimaryLocation().getBranch());
    assertEquals(change.getPrimaryNamedInsured(), change.getEffectiveDatedFields().getFieldValue("PrimaryNamedInsured"));
    assertEquals(basedOn, basedOn.getPolicyLocations()[0].getBranch());
  }

  @Test
  public void multiQuoteChangeAddsABranchToTheSameChange() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // The base builder must be created before createMultiQuotePeriodBuilder is called, or it
    // throws, as the last test shows.
    PolicyChangeBuilder builder = new PolicyChangeBuilder().isDraft();
    PolicyPeriod first = builder.create(bundle);
    PolicyPeriod second = builder.createMultiQuotePeriodBuilder().isQuoted().create(bundle);
    assertEquals(first.getJob(), second.getJob());
    // The second branch joins the first branch's job instead of starting a new one, so the job
    // holds two periods with the same based-on period.
    assertEquals(2, first.getJob().getPeriods().length);
    assertEquals(first.getBasedOn(), second.getBasedOn());
    assertEquals(status("Draft"), first.getStatus());
    assertEquals(status("Quoted"), second.getStatus());
  }

  @Test
  public void renewalReachesEachStatusInTheNextTerm() {
    // The term started 300 days ago, and the renewal builds the following term from it.
    PolicyPeriod basedOn = issuedSince(300);
    PolicyPeriod bound = new RenewalBuilder(basedOn).create(new EntityBundleImpl());
    Renewal renewal = bound.getRenewal();
    assertEquals(status("Bound"), bound.getStatus());
    // The renewal starts at the based-on period's end and ends one year later, in a new
    // PolicyTerm.
    assertEquals(basedOn.getPeriodEnd(), bound.getPeriodStart());
    assertEquals(DateTimeUtil.addYears(basedOn.getPeriodEnd(), 1), bound.getPeriodEnd());
    assertNotEquals(basedOn.getPolicyTerm(), bound.getPolicyTerm());
    // The notification date is 40 days before the renewal starts, and a bound renewal has no
    // active workflow.
    assertEquals(DateTimeUtil.addDays(bound.getPeriodStart(), -40, true), renewal.getFieldValue("RenewalNotifDate"));
    assertNull(bound.getActiveWorkflow());
    // Each row pairs a RenewalStatus with the PolicyPeriodStatus code it should produce. Note that
    // AUTOMATIC gives "New".
    Object[][] expected = {{RenewalStatus.DRAFT, "Draft"}, {RenewalStatus.QUOTED, "Quoted"}, {RenewalStatus.NONRENEWED, "NonRenewed"},
        {RenewalStatus.NOTTAKEN, "NotTaken"}, {RenewalStatus.WITHDRAWN, "Withdrawn"}, {RenewalStatus.EXPIRED, "Expired"}, {RenewalStatus.AUTOMATIC, "New"}};
    for (Object[] e : expected) {
      PolicyPeriod period = new RenewalBuilder(basedOn).withStatus((RenewalStatus) e[0]).create(new EntityBundleImpl());
      // The enum name is the assert message, so a failure names the row that broke.
      assertEquals(e[0].toString(), status((String) e[1]), period.getStatus());
    }
    PolicyPeriod nonRenewed = new RenewalBuilder(basedOn).isNonRenewed().create(new EntityBundleImpl());
    assertNotNull(nonRenewed.getJob().getFieldValue("NonRenewalNotifDate"));
    assertNotNull(nonRenewed.getJob().getCloseDate());
    PolicyPeriod notTaken = new RenewalBuilder(basedOn).isNotTaken().create(new EntityBundleImpl());
    assertNotNull(notTaken.getJob().getFieldValue("NotTakenNotifDate"));
    // An automatic renewal, unlike the bound default, leaves a workflow in state "Active".
    assertEquals("Active", new RenewalBuilder(basedOn).isAutomatic().create(new EntityBundleImpl()).getActiveWorkflow().getFieldValue("State"));
  }

  @Test
  public void cancellationTakesItsDefaultDateFromTheRefundMethodAndReachesEachStatus() {
    // The 60-day-old term gives room for cancellation dates inside it.
    PolicyPeriod basedOn = issuedSince(60);
    CancellationEntityBuilder entity = new CancellationEntityBuilder();
    // Setting the job property to a custom entity builder makes that builder's Cancellation the
    // period's job, which assertSame confirms.
    PolicyPeriod flat = new CancellationBuilder(basedOn).set(PolicyPeriod.JOB_PROP.get(), entity).create(new EntityBundleImpl());
    Cancellation job = (Cancellation) flat.getJob();
    assertSame(job, entity.getLastCreatedBean());
    assertEquals(status("Bound"), flat.getStatus());
    // The default flat refund cancels at the period start, with carrier source and nonpayment
    // reason.
    assertEquals(basedOn.getPeriodStart(), flat.getCancellationDate());
    assertEquals(CancellationSource.TC_CARRIER.get(), job.getFieldValue("Source"));
    assertEquals(ReasonCode.TC_NONPAYMENT.get(), job.getFieldValue("CancelReasonCode"));
    assertEquals(CalculationMethod.TC_FLAT.get(), job.getFieldValue("RefundCalcMethod"));

    PolicyPeriod prorata = new CancellationBuilder(basedOn).withProrataRefund().canceledByInsured().canceledForFraud().create(new EntityBundleImpl());
    // A pro rata refund moves the default cancellation date to today.
    assertEquals(DateTimeUtil.getTodaysDate(), prorata.getCancellationDate());
    PolicyPeriod rewrite = new CancellationBuilder(basedOn).withShortRateRefund().canceledForRewrite().create(new EntityBundleImpl());
    // The test expects a flat refund method here even though withShortRateRefund was called,
    // because canceledForRewrite is applied after it.
    assertEquals(CalculationMethod.TC_FLAT.get(), rewrite.getJob().getFieldValue("RefundCalcMethod"));

    assertEquals(status("Draft"), new CancellationBuilder(basedOn).isDraft().create(new EntityBundleImpl()).getStatus());
    assertEquals(status("Quoted"), new CancellationBuilder(basedOn).isQuoted().create(new EntityBundleImpl()).getStatus());
    assertEquals(status("Withdrawn"), new CancellationBuilder(basedOn).isWithdrawn().create(new EntityBundleImpl()).getStatus());
    // A scheduled cancellation is left in Canceling status, with its cancellation date equal to
    // its edit effective date.
    PolicyPeriod scheduled = new CancellationBuilder(basedOn).withProrataRefund().isScheduled().create(new EntityBundleImpl());
    assertEquals(status("Canceling"), scheduled.getStatus());
    assertEquals(scheduled.getEditEffectiveDate(), scheduled.getCancellationDate());
  }

  @Test
  public void reinstatementPutsTheCancelledPolicyBackInForce() {
    // The default builder makes its own cancelled period to reinstate.
    PolicyPeriod reinstated = new ReinstatementBuilder().create(new EntityBundleImpl());
    PolicyPeriod cancelled = reinstated.getBasedOn();
    assertTrue(cancelled.getJob() instanceof Cancellation);
    assertEquals(status("Bound"), reinstated.getStatus());
    // Reinstating clears the cancellation date and takes effect on the date the policy was
    // cancelled, with the payment reinstate code.
    assertNull(reinstated.getCancellationDate());
    assertEquals(cancelled.getCancellationDate(), reinstated.getEditEffectiveDate());
    assertEquals(ReinstateCode.TC_PAYMENT.get(), reinstated.getJob().getFieldValue("ReinstateCode"));
    assertEquals(status("Draft"), new ReinstatementBuilder(cancelled).isDraft().create(new EntityBundleImpl()).getStatus());
    assertEquals(status("Quoted"), new ReinstatementBuilder(cancelled).isQuoted().create(new EntityBundleImpl()).getStatus());
    assertEquals(status("Withdrawn"), new ReinstatementBuilder(cancelled).withOtherReinstatementCode().isWithdrawn().create(new EntityBundleImpl()).getStatus());
  }

  @Test
  public void rewriteOfACancelledPolicyForFullTermNewTermAndRemainderOfTerm() {
    // The default rewrite is made on a flat-cancelled period, so it is full-term: same end date
    // and same policy number.
    PolicyPeriod full = new RewriteBuilder().create(new EntityBundleImpl());
    PolicyPeriod flatCancelled = full.getBasedOn();
    assertEquals(RewriteType.getTypeKey("RewriteFullTerm"), ((Rewrite) full.getJob()).getRewriteType());
    assertEquals(status("Bound"), full.getStatus());
    assertEquals(flatCancelled.getPeriodEnd(), full.getPeriodEnd());
    assertEquals(flatCancelled.getPolicyNumber(), full.getPolicyNumber());

    // A pro rata cancellation of a 60-day-old term, committed so that the rewrites below can be
    // based on it.
    PolicyPeriod cancelled = new CancellationBuilder(issuedSince(60)).withProrataRefund().createAndCommit();
    // withNewPolicyNumber gives a new-term rewrite that starts at the cancellation date, runs one
    // year, and uses a new term and a new policy number.
    PolicyPeriod newTerm = new RewriteBuilder(cancelled).withNewPolicyNumber().create(new EntityBundleImpl());
    assertEquals(RewriteType.getTypeKey("RewriteNewTerm"), ((Rewrite) newTerm.getJob()).getRewriteType());
    assertEquals(cancelled.getCancellationDate(), newTerm.getPeriodStart());
    assertEquals(DateTimeUtil.addYears(cancelled.getCancellationDate(), 1), newTerm.getPeriodEnd());
    assertNotEquals(cancelled.getPolicyTerm(), newTerm.getPolicyTerm());
    assertNotEquals(cancelled.getPolicyNumber(), newTerm.getPolicyNumber());

    // A remainder-of-term rewrite starts at the cancellation date but keeps the cancelled term's
    // end date.
    PolicyPeriod remainder = new RewriteBuilder(cancelled).withRewriteType(RewriteType.getTypeKey("RewriteRemainderOfTerm")).isQuoted().create(new EntityBundleImpl());
    assertEquals(status("Quoted"), remainder.getStatus());
    assertEquals(cancelled.getCancellationDate(), remainder.getPeriodStart());
    assertEquals(cancelled.getPeriodEnd(), remainder.getPeriodEnd());
    assertEquals(status("Draft"), new RewriteBuilder(cancelled).isDraft().create(new EntityBundleImpl()).getStatus());
    assertEquals(status("Withdrawn"), new RewriteBuilder(cancelled).isWithdrawn().create(new EntityBundleImpl()).getStatus());
  }

  @Test
  public void rewriteOntoANewAccountMakesANewPolicyThere() {
    // The default builder rewrites onto a new policy under a different account, starting at the
    // source's cancellation date.
    PolicyPeriod rewritten = new RewriteNewAccountBuilder().create(new EntityBundleImpl());
    Policy source = rewritten.getBasedOn().getPolicy();
    assertEquals(status("Bound"), rewritten.getStatus());
    assertNotEquals(source, rewritten.getPolicy());
    assertNotEquals(source.getAccount(), rewritten.getPolicy().getAccount());
    assertEquals(rewritten.getBasedOn().getCancellationDate(), rewritten.getPeriodStart());
    assertNotEquals(rewritten.getBasedOn().getPolicyNumber(), rewritten.getPolicyNumber());
    // The PolicyPolicyRewrite link is found among the bundle's beans rather than by query, since
    // nothing here was committed. get() throws if no link was made.
    PolicyPolicyRewrite link = (PolicyPolicyRewrite) ((EntityBundleImpl) rewritten.getBundle()).getBeansInBundle().stream()
        .filter(b -> b instanceof PolicyPolicyRewrite).findFirst().get();
    assertEquals(source, link.getFieldValue("SourcePolicy"));
    Account target = rewritten.getPolicy().getAccount();
    // The primary named insured is the same contact, but every contact role is moved onto the
    // target account.
    assertEquals(rewritten.getBasedOn().getPrimaryNamedInsured().getAccountContactRole().getAccountContact().getContact(),
        rewritten.getPrimaryNamedInsured().getAccountContactRole().getAccountContact().getContact());
    for (PolicyContactRole role : rewritten.getPolicyContactRoles()) {
      assertEquals(target, role.getAccountContactRole().getAccountContact().getAccount());
    }
    // A term started 365 days ago. A draft rewrite of it starts at that term's end.
    PolicyPeriod expired = issuedSince(365);
    PolicyPeriod draft = new RewriteNewAccountBuilder(expired).isDraft().create(new EntityBundleImpl());
    assertEquals(status("Draft"), draft.getStatus());
    assertEquals(expired.getPeriodEnd(), draft.getPeriodStart());
    assertEquals(status("Withdrawn"), new RewriteNewAccountBuilder(expired).isWithdrawn().create(new EntityBundleImpl()).getStatus());
  }

  @Test
  public void issuanceIssuesABindOnlySubmission() {
    // The default builder leaves the issuance quoted, with no issue date on the policy. Its
    // based-on period is a bind-only submission.
    PolicyPeriod quoted = new IssuanceBuilder().create(new EntityBundleImpl());
    assertEquals(status("Quoted"), quoted.getStatus());
    assertNull(quoted.getPolicy().getIssueDate());
    PolicyPeriod bindOnly = quoted.getBasedOn();
    // isBound completes the issuance: the policy gets an issue date and the issuance job gets a
    // close date.
    PolicyPeriod issued = new IssuanceBuilder(bindOnly).isBound().create(new EntityBundleImpl());
    assertEquals(status("Bound"), issued.getStatus());
    assertNotNull(issued.getPolicy().getIssueDate());
    assertNotNull(issued.getIssuance().getCloseDate());
    assertEquals(status("Draft"), new IssuanceBuilder(bindOnly).isDraft().create(new EntityBundleImpl()).getStatus());
    assertEquals(status("Withdrawn"), new IssuanceBuilder(bindOnly).isWithdrawn().create(new EntityBundleImpl()).getStatus());
  }

  @Test
  public void auditOfAnIssuedPeriodForItsFinalAuditOrAPremiumReport() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // Final audit option yes lets this period be audited. Every audit below uses the same bundle,
    // so the audits attach to this period.
    PolicyPeriod period = new SubmissionBuilder().withFinalAuditOption(FinalAuditOption.TC_YES.get()).create(bundle);
    PolicyPeriod finalAudit = new AuditBuilder().withAuditInformation(new AuditInformationBuilder().withPeriodUnderAudit(period)).isComplete().create(bundle);
    AuditInformation finalInfo = finalAudit.getAuditInformations()[0];
    assertEquals(status("AuditComplete"), finalAudit.getStatus());
    assertEquals(AuditScheduleType.TC_FINALAUDIT.get(), finalInfo.getAuditScheduleType());
    assertEquals(period.getPeriodEnd(), finalInfo.getAuditPeriodEndDate());
    // The received date is 10 business days after the audited period's end.
    assertEquals(DateUtil.addBusinessDays(period.getPeriodEnd(), 10), finalInfo.getReceivedDate());

    Date start = period.getPeriodStart();
    // isNewToPeriodUnderAudit adds a new AuditInformation, here a 30-day premium report with a fee
    // of 10, instead of using the existing final audit.
    AuditInformationBuilder report = new AuditInformationBuilder().withPeriodUnderAudit(period).isNewToPeriodUnderAudit()
        .withAuditScheduleType(AuditScheduleType.getTypeKey("PremiumReport")).withAuditPeriodStartDate(start)
        .withAuditPeriodEndDate(DateTimeUtil.addDays(start, 30, 0, 0)).withAuditFee(BigDecimal.TEN);
    PolicyPeriod waived = new AuditBuilder().withAuditInformation(report).isWaived().create(bundle);
    AuditInformation info = report.getLastCreatedBean();
    assertEquals(status("Waived"), waived.getStatus());
    assertEquals(Boolean.TRUE, info.getFieldValue("Waive"));
    assertEquals(info.getDueDate(), info.getReceivedDate());
    // The period now holds two audit informations: the final audit and the premium report.
    assertEquals(2, period.getAuditInformations().length);
    // Passing the built AuditInformation, not a builder, makes further audits on that same record.
    assertEquals(status("Quoted"), new AuditBuilder().withAuditInformation(info).isQuoted().create(bundle).getStatus());
    assertEquals(status("Withdrawn"), new AuditBuilder().withAuditInformation(info).isWithdrawn().create(bundle).getStatus());
  }

  @Test
  public void auditInformationBuilderSetsDatesFromThePeriodAndChecksThem() {
    // Starts the term today, so every date below is computed from today.
    PolicyPeriod period = issuedSince(0);
    AuditInformation info = new AuditInformationBuilder().withPeriodUnderAudit(period).isNewToPeriodUnderAudit()
        .withAuditReceivedDate(period.getPeriodStart()).create(new EntityBundleImpl());
    assertEquals(period.getPeriodStart(), info.getAuditPeriodStartDate());
    assertTrue(info.getDueDate().after(period.getPeriodEnd()));
    // InitDate is 10 business days before the period end, and the due date falls after the end.
    assertEquals(DateUtil.addBusinessDays(period.getPeriodEnd(), -10), info.getFieldValue("InitDate"));
    try {
      // A start date after the end date is refused at create, with a message saying the start must
      // come before AuditPeriodEndDate.
      new AuditInformationBuilder().withPeriodUnderAudit(period).isNewToPeriodUnderAudit()
          .withAuditPeriodStartDate(period.getPeriodEnd()).withAuditPeriodEndDate(period.getPeriodStart()).create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage().contains("before AuditPeriodEndDate"));
    }
    try {
      // Without isNewToPeriodUnderAudit, the builder looks for an existing audit information on
      // the period. This period has none, so create throws.
      new AuditInformationBuilder().withPeriodUnderAudit(period).create(new EntityBundleImpl());
      fail("no final audit on this term");
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage().contains("None of the AuditInformations"));
    }
  }

  @Test
  public void policyBuilderMakesAPolicyWithPriorPoliciesAndLosses() {
    // Default policy: a BusinessOwners product, an account with a holder, and producer code
    // "ARM-001".
    Policy source = new PolicyBuilder().create();
    Policy policy = new PolicyBuilder().withPriorPolicy(new PriorPolicyBuilder().withCarrier("Prior Mutual").withTotalPremium(BigDecimal.TEN))
        .withPriorLoss(new LossHistoryEntryBuilder().withAmountPaid(BigDecimal.ONE).withDescription("hail"))
        .withPriorLoss(new LossHistoryEntryBuilder().withDescription("fire")).withNumPriorLosses(2).withRewrittenSourcePolicy(source).create();
    assertEquals("BusinessOwners", policy.getProduct().getCode());
    assertNotNull(policy.getAccount().getAccountHolder());
    assertEquals("ARM-001", policy.getProducerCodeOfService().getFieldValue("Code"));
    PriorPolicy prior = ((PriorPolicy[]) policy.getFieldValue("PriorPolicies"))[0];
    assertEquals("Prior Mutual", prior.getFieldValue("Carrier"));
    // trimToDay drops the time part, so the default effective date equals today.
    assertEquals(DateTimeUtil.getTodaysDate(), DateTimeUtil.trimToDay((Date) prior.getFieldValue("EffectiveDate")));
    LossHistoryEntry[] losses = (LossHistoryEntry[]) policy.getFieldValue("PriorLosses");
    assertEquals(2, losses.length);
    assertEquals(BigDecimal.ONE, ((MonetaryAmount) losses[0].getFieldValue("AmountPaid")).getAmount());
    // This query finds the link, so create() has already committed the policy and its rewrite
    // link.
    PolicyPolicyRewrite link = Queries.<PolicyPolicyRewrite>createQuery(PolicyPolicyRewrite.TYPE.get())
        .compare(PolicyPolicyRewrite.REWRITTENPOLICY_PROP.get(), Relop.Equals, policy).select().getFirstResult();
    assertEquals(source, link.getFieldValue("SourcePolicy"));
  }

  @Test
  public void aPublicIdSetThroughTheBuilderIsThePolicysPublicId() {
    // A unique suffix keeps this public ID from clashing with policies saved by earlier runs.
    String publicId = "pc:my-policy-" + UniqueKeyGenerator.get().nextID();
    Policy policy = new PolicyBuilder().withPolicyPublicID(publicId).create();
    assertEquals(publicId, policy.getPublicID());
    // getOnlyResult fails unless exactly one policy has this public ID.
    assertEquals(policy, Queries.<Policy>createQuery(Policy.TYPE.get())
        .compare(Policy.PUBLICID_DYNPROP.get(Policy.TYPE.get()), Relop.Equals, publicId).select().getOnlyResult());
  }

  @Test
  public void mistakesTheBuildersCheckFor() {
    PolicyPeriod quotedOnly = new SubmissionBuilder().isQuoted().createAndCommit();
    try {
      // The based-on period is only quoted, so the change builder throws "BasedOn period should be
      // bound."
      new PolicyChangeBuilder(quotedOnly).create(new EntityBundleImpl());
      fail("based on a period that is not bound");
    } catch (RuntimeException expected) {
      assertEquals("BasedOn period should be bound.", expected.getMessage());
    }
    try {
      // Setting a policy number and then asking for an unassigned one conflicts, and the second
      // setter throws.
      new CancellationBuilder().withPolicyNumber("P-1").withUnassignedPolicyNumber();
      fail();
    } catch (IllegalStateException expected) {
    }
    try {
      // The change builder refuses withProducerCodeOfRecord outright, whatever the argument.
      new PolicyChangeBuilder().withProducerCodeOfRecord(null);
      fail();
    } catch (UnsupportedOperationException expected) {
    }
    try {
      new PolicyChangeBuilder().createMultiQuotePeriodBuilder();
      fail();
    } catch (RuntimeException expected) {
      assertEquals("The base builder has to be created.", expected.getMessage());
    }
    try {
      // An audit with no audit information is refused at create.
      new AuditBuilder().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException expected) {
    }
    try {
      // An unknown product code is refused as soon as it is set, before anything is built.
      new PolicyBuilder().withProduct("NoSuchProduct");
      fail();
    } catch (IllegalStateException expected) {
    }
  }
}
