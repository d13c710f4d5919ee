/*
 * Exercises the account and submission test builders: the default account and replacing its parts,
 * submission statuses and issuing choices, product variants, locations with buildings and
 * territories, underwriting issues, clauses, modifiers and answers on lines, named insureds, a
 * generated SSN, multi-quote periods, and rejected misuse. Most cases create in a fresh
 * EntityBundleImpl and then inspect the returned PolicyPeriod and its job, policy and account.
 * Product-model objects a period depends on are committed with createAndCommit before the
 * submission is built.
 */
package gw.api.builder;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import com.elnovio.testharness.databuilder.BuilderContextImpl;

import gw.api.databuilder.OfficialIDBuilder;
import gw.api.productmodel.Product;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountHolder;
import gw.pc.account.typekey.AccountStatus;
import gw.pc.assignment.typekey.UserRoleConstants;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.coverage.entity.Coverage;
import gw.pc.contact.entity.PolicyAddlNamedInsured;
import gw.pc.contact.entity.PolicyNamedInsured;
import gw.pc.coverage.entity.TestOnlyCond;
import gw.pc.coverage.entity.TestOnlyCov;
import gw.pc.coverage.entity.TestOnlyExcl;
import gw.pc.job.entity.Submission;
import gw.pc.job.typekey.BindOption;
import gw.pc.policy.entity.Modifier;
import gw.pc.policy.entity.UWIssue;
import gw.pc.policy.lines.entity.PolicyLine;
import gw.pc.policy.period.entity.Building;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.policy.typekey.UWApprovalDurationType;
import gw.pc.product.entity.ProducerCode;
import gw.pc.product.entity.TerritoryCode;
import gw.pl.contact.entity.OfficialID;
import gw.pl.persistence.core.Bundle;
import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.*;

public class SubmissionBuilderTest {
  @Test
  public void defaultAccountIsPendingWithHolderLocationAndProducerCode() {
    // create() with no bundle gives a pending account with a holder, a primary location and one
    // producer code.
    Account account = new AccountBuilder().create();
    assertEquals(AccountStatus.TC_PENDING.get(), account.getAccountStatus());
    // Generated account numbers start with "Test-".
    assertTrue(((String) account.getFieldValue("AccountNumber")).startsWith("Test-"));
    assertNotNull(account.getFieldValue("IndustryCode"));
    AccountHolder holder = account.getAccountHolder();
    assertNotNull(holder);
    // The holder's contact is also stored as the account's AccountHolderContact.
    assertEquals(holder.getAccountContact().getContact(), account.getFieldValue("AccountHolderContact"));
    // The default primary location gets code "0000".
    assertEquals("0000", account.getPrimaryLocation().getFieldValue("LocationCode"));
    assertEquals(1, account.getProducerCodes().length);
    assertNotNull(account.getProducerCodes()[0].getProducerCode());
  }

  @Test
  public void accountChoicesReplaceTheDefaults() {
    Bundle bundle = new EntityBundleImpl();
    UserCoreExt creator = new UserBuilder().create(bundle);
    // The number 12 becomes location code "0012": the builder's number padded to four digits.
    AccountLocationBuilder location = new AccountLocationBuilder(12);
    BillingContactBuilder billing = new BillingContactBuilder();
    // The creator is made in the same bundle that the account is then created in.
    Account account = new AccountBuilder().isActive().withPrimaryLocation(location).withAccountContactForRole(billing)
        .withUserAssignment(creator).create(bundle);
    assertEquals(AccountStatus.TC_ACTIVE.get(), account.getAccountStatus());
    assertEquals("0012", account.getPrimaryLocation().getFieldValue("LocationCode"));
    // The billing contact builder's role is linked back to the new account.
    assertEquals(account, billing.getLastCreatedBean().getAccountContact().getAccount());
    // withUserAssignment gives the user the CREATOR role on the account.
    assertEquals(creator, account.getUserRoleAssignmentByRole(UserRoleConstants.TC_CREATOR.get()).getFieldValue("AssignedUser"));
  }

  @Test
  public void defaultSubmissionIsBoundAndIssuedBusinessOwners() {
    // A default submission is a bound and issued BusinessOwners period with one line.
    PolicyPeriod period = new SubmissionBuilder().create(new EntityBundleImpl());
    Submission job = (Submission) period.getJob();
    assertEquals(PolicyPeriodStatus.TC_BOUND.get(), period.getStatus());
    assertEquals("BusinessOwners", period.getPolicy().getProduct().getCode());
    assertEquals(1, period.getLines().length);
    // The job group name is "SG" followed by the job number.
    assertEquals("SG" + job.getJobNumber(), job.getJobGroup().getFieldValue("Name"));
    assertNotNull(period.getPolicyNumber());
    assertNotNull(period.getPolicy().getIssueDate());
    assertNotNull(job.getCloseDate());
    // The primary named insured's contact is the account holder's contact.
    assertEquals(period.getPolicy().getAccount().getAccountHolder().getAccountContact().getContact(),
        period.getPrimaryNamedInsured().getAccountContactRole().getAccountContact().getContact());
    // Binding is expected to leave the default pending account active.
    assertEquals(AccountStatus.TC_ACTIVE.get(), period.getPolicy().getAccount().getAccountStatus());
    // The default selected payment plan is expected to have this billing id.
    assertEquals("pctest:2", period.getSelectedPaymentPlan().getFieldValue("BillingId"));
  }

  @Test
  public void eachStatusEndsThePeriodInIt() {
    // Each status method leaves the period in the matching status.
    assertEquals(PolicyPeriodStatus.TC_NEW.get(), new SubmissionBuilder().isNew().create(new EntityBundleImpl()).getStatus());
    assertEquals(PolicyPeriodStatus.TC_DRAFT.get(), new SubmissionBuilder().isDraft().create(new EntityBundleImpl()).getStatus());
    assertEquals(PolicyPeriodStatus.TC_QUOTED.get(), new SubmissionBuilder().isQuoted().create(new EntityBundleImpl()).getStatus());
    PolicyPeriod withdrawn = new SubmissionBuilder().isWithdrawn().create(new EntityBundleImpl());
    assertEquals(PolicyPeriodStatus.TC_WITHDRAWN.get(), withdrawn.getStatus());
    // A withdrawn submission also gets a close date.
    assertNotNull(withdrawn.getJob().getCloseDate());
    assertEquals(PolicyPeriodStatus.TC_DECLINED.get(), new SubmissionBuilder().isDeclined().create(new EntityBundleImpl()).getStatus());
    assertEquals(PolicyPeriodStatus.TC_NOTTAKEN.get(), new SubmissionBuilder().isNotTaken().create(new EntityBundleImpl()).getStatus());
    assertEquals(PolicyPeriodStatus.TC_EXPIRED.get(), new SubmissionBuilder().isExpired().create(new EntityBundleImpl()).getStatus());
  }

  @Test
  public void doNotIssuePolicyBindsOnly() {
    // doNotIssuePolicy still binds, but uses the BindOnly option and leaves the policy without an
    // issue date.
    PolicyPeriod period = new SubmissionBuilder().doNotIssuePolicy().create(new EntityBundleImpl());
    assertEquals(PolicyPeriodStatus.TC_BOUND.get(), period.getStatus());
    assertEquals(BindOption.TC_BINDONLY.get(), ((Submission) period.getJob()).getBindOption());
    assertNull(period.getPolicy().getIssueDate());
  }

  @Test
  public void usingAProducerCodeOrganizationTakesACodeOfThatOrganization() {
    OrganizationCoreExt agency = new OrganizationBuilder().asAgency().create();
    PolicyPeriod period = new SubmissionBuilder().usingProducerCodeOrganization(agency).create(new EntityBundleImpl());
    // The producer code of record is expected to belong to the given agency.
    assertEquals(agency, ((ProducerCode) period.getFieldValue("ProducerCodeOfRecord")).getOrganization());
  }

  @Test
  public void glAndWcVariantsUseTheirProducts() {
    // The static factories swap in the GeneralLiability and WorkersComp products.
    PolicyPeriod gl = SubmissionBuilder.asGLSubmissionBuilder().create(new EntityBundleImpl());
    assertEquals("GeneralLiability", gl.getPolicy().getProduct().getCode());
    PolicyPeriod wc = SubmissionBuilder.asWCSubmissionBuilder().create(new EntityBundleImpl());
    assertEquals("WorkersComp", wc.getPolicy().getProduct().getCode());
    // The workers' comp line is expected to have its Jurisdictions field filled.
    assertNotNull(wc.getLines()[0].getFieldValue("Jurisdictions"));
  }

  @Test
  public void periodHoldsLocationsBuildingsTerritoriesAndApprovedIssues() {
    PolicyLocationBuilder location = new PolicyLocationBuilder().withCalifornia().withBuilding(new BuildingBuilder()).withBuilding(new BuildingBuilder());
    // The issue is given manual approval with the Rescinded duration, so it counts as approved
    // when withUWIssueEvaluation runs, unlike the unapproved issue in mistakesAreRejected.
    UWIssueBuilder issue = new UWIssueBuilder().withIssueType(new UWIssueTypeBuilder().create())
        .withApprovalDurationType(UWApprovalDurationType.getTypeKey("Rescinded")).withManualApproval().withActive(true);
    PolicyPeriod period = new SubmissionBuilder().withPrimaryPolicyLocation(location).withUWIssue(issue).withValidation().withUWIssueEvaluation()
        .create(new EntityBundleImpl());
    assertEquals(PolicyPeriodStatus.TC_BOUND.get(), period.getStatus());
    PolicyLocation loc = period.getPrimaryLocation();
    // The primary location is numbered 1.
    assertEquals(Integer.valueOf(1), loc.getLocationNum());
    Building[] buildings = loc.getBuildings();
    assertEquals(2, buildings.length);
    // Buildings are numbered in the order they were added, so the second one is 2.
    assertEquals(2, buildings[1].getFieldValue("BuildingNum"));
    TerritoryCode code = loc.getTerritoryCodes()[0];
    // The California location is expected to get territory code "CA-Bu-01".
    assertEquals("CA-Bu-01", code.getCode());
    UWIssue uwIssue = period.getUWIssuesIncludingSoftDeleted()[0];
    assertEquals(UWApprovalDurationType.getTypeKey("Rescinded"), uwIssue.getApproval().getDuration());
    // Two history entries are expected on the evaluated, approved issue.
    assertEquals(2, uwIssue.getHistory().size());
  }

  @Test
  public void linesGetTheirRequiredClausesAndTakeClausesModifiersAndAnswers() {
    // isRequired makes the coverage appear on every new line; the optional coverage does not
    // appear until a CoverageBuilder adds it.
    LineCoveragePatternBuilder required = new LineCoveragePatternBuilder().isRequired();
    DirectCovTermPatternBuilder term = new DirectCovTermPatternBuilder().withCoverageColumn("DirectTerm1");
    LineCoveragePatternBuilder optional = new LineCoveragePatternBuilder().withCovTerm(term);
    ModifierPatternBuilder modifier = new ModifierPatternBuilder();
    LineExclusionPatternBuilder exclusion = new LineExclusionPatternBuilder();
    LineConditionPatternBuilder condition = new LineConditionPatternBuilder();
    // All patterns sit on one line pattern in one product, committed before any period uses them.
    Product product = new ProductBuilder().withPolicyLinePattern(new PolicyLinePatternBuilder().withCoveragePattern(required)
        .withCoveragePattern(optional).withModifierPattern(modifier).withExclusionPattern(exclusion).withConditionPattern(condition)).createAndCommit();
    QuestionBuilder question = new QuestionBuilder();
    // The question is put in a committed set, since a question left outside any container fails to
    // build.
    new QuestionSetBuilder().withQuestion(question).createAndCommit();
    String questionCode = question.getLastCreatedBean().getCode();

    // isDraft keeps the period unbound; the period answer refers to the question by its code.
    PolicyPeriod period = new SubmissionBuilder().withProduct(product).isDraft()
        .withAnswer(new PeriodAnswerBuilder().withQuestionCode(questionCode).withBooleanAnswer(true)).create(new EntityBundleImpl());
    assertEquals(Boolean.TRUE, period.getPeriodAnswers()[0].getFieldValue("BooleanAnswer"));
    PolicyLine line = period.getLines()[0];
    assertNotNull(line.getCoverage(required.getLastCreatedBean()));
    assertNull(line.getCoverage(optional.getLastCreatedBean()));
    // BuilderContextImpl(line, null) attaches the new clause to the line; the direct term value
    // goes into the column named on the term builder, DirectTerm1.
    Coverage coverage = new CoverageBuilder(TestOnlyCov.TYPE.get()).withPattern(optional.getLastCreatedBean())
        .withDirectTerm(term.getLastCreatedBean().getCode(), BigDecimal.TEN).create(new BuilderContextImpl(line, null));
    assertEquals(BigDecimal.TEN, coverage.getFieldValue("DirectTerm1"));
    assertSame(coverage, line.getCoverage(optional.getLastCreatedBean()));
    assertSame(new ExclusionBuilder(TestOnlyExcl.TYPE.get()).withPattern(exclusion.getLastCreatedBean()).create(new BuilderContextImpl(line, null)),
        line.getExclusion(exclusion.getLastCreatedBean()));
    assertSame(new PolicyConditionBuilder(TestOnlyCond.TYPE.get()).withPattern(condition.getLastCreatedBean()).create(new BuilderContextImpl(line, null)),
        line.getCondition(condition.getLastCreatedBean()));
    // The typeless modifier builder finds its pattern by code rather than by pattern object.
    Modifier mod = new ModifierBuilder.Typeless(Modifier.TYPE.get()).withPatternCode(modifier.getLastCreatedBean().getCode())
        .withBooleanValue(true).create(new BuilderContextImpl(line, null));
    assertSame(mod, line.getModifier(modifier.getLastCreatedBean()));
    assertEquals(Boolean.TRUE, mod.getFieldValue("BooleanModifier"));
    // Here the context names the LineAnswers array property, which the answer is added to.
    new PolicyLineAnswerBuilder().withQuestionCode(questionCode).withBooleanAnswer(false).create(new BuilderContextImpl(line, PolicyLine.LINEANSWERS_PROP.get()));
    assertEquals(1, ((gw.pc.question.entity.PolicyLineAnswer[]) line.getFieldValue("LineAnswers")).length);
  }

  @Test
  public void periodHoldsNamedInsuredsPolicyAddressAndLocationNamedInsureds() {
    NamedInsuredBuilder secondRole = new NamedInsuredBuilder();
    NamedInsuredBuilder additionalRole = new NamedInsuredBuilder();
    // The account gets two extra contacts, person 81 and company 82, each holding a named-insured
    // role that the period refers to below.
    AccountBuilder account = new AccountBuilder()
        .withAccountContact(new AccountContactBuilder().withContact(new PersonBuilder(81).withFirstName("Second")).withRole(secondRole))
        .withAccountContact(new AccountContactBuilder().withContact(new CompanyBuilder(82)).withRole(additionalRole));
    LocationNamedInsuredBuilder locationInsured = new LocationNamedInsuredBuilder();
    PolicyPeriod period = new SubmissionBuilder().withAccount(account)
        .withSecondaryNamedInsured(new PolicySecNamedInsuredBuilder().withAccountContactRole(secondRole))
        .withPolicyContactRole(new PolicyAddlNamedInsuredBuilder().withAccountContactRole(additionalRole))
        .withPolicyAddress(new PolicyAddressBuilder().withAddress(new AddressBuilder(83)))
        .withPrimaryPolicyLocation(new PolicyLocationBuilder().withLocationNamedInsured(locationInsured))
        .create(new EntityBundleImpl());
    PolicyNamedInsured[] insureds = period.getNamedInsureds();
    // Three named insureds are expected: the primary, the secondary and the additional one.
    assertEquals(3, insureds.length);
    assertSame(secondRole.getLastCreatedBean(), period.getSecondaryNamedInsured().getAccountContactRole());
    // The additional named insured is expected at index 1.
    assertTrue(insureds[1] instanceof PolicyAddlNamedInsured);
    assertSame(additionalRole.getLastCreatedBean(), insureds[1].getAccountContactRole());
    assertEquals("0083 Example Way", period.getPolicyAddress().getAddress().getFieldValue("AddressLine1"));
    // The location named insured is linked to the period's primary location.
    assertEquals(period.getPrimaryLocation(), locationInsured.getLastCreatedBean().getFieldValue("Location"));
  }

  @Test
  public void anAccountHoldersSsnGivenWithoutAValueGetsOneInTheShippedFormat() {
    // The SSN is given no value, so one is generated that matches either the dashed 3-2-4 form or
    // nine plain digits.
    PersonBuilder holder = new PersonBuilder(91, false).withOfficialID(new OfficialIDBuilder().asSSN());
    new SubmissionBuilder().withAccount(new AccountBuilder(false).withAccountHolderContact(holder)).create(new EntityBundleImpl());
    String value = (String) ((OfficialID[]) holder.getLastCreatedBean().getFieldValue("OfficialIDs"))[0].getFieldValue("OfficialIDValue");
    assertTrue(value, value != null && value.matches("\\d{3}-\\d{2}-\\d{4}|\\d{9}"));
  }

  @Test
  public void multiQuotePeriodSharesTheJob() {
    SubmissionBuilder builder = new SubmissionBuilder().isDraft();
    // The same builder is reused: createMultiQuotePeriod adds a second period to the job of the
    // period it just created.
    PolicyPeriod base = builder.create(new EntityBundleImpl());
    PolicyPeriod other = builder.createMultiQuotePeriod(true);
    assertEquals(base.getJob(), other.getJob());
    // The second period is expected to be quoted.
    assertEquals(PolicyPeriodStatus.TC_QUOTED.get(), other.getStatus());
    assertEquals(2, base.getJob().getPeriods().length);
  }

  @Test
  public void mistakesAreRejected() {
    Bundle bundle = new EntityBundleImpl();
    // The withdrawn account is created in the bundle that the failing submission then uses.
    Account withdrawn = new AccountBuilder().isWithdrawn().create(bundle);
    try {
      new SubmissionBuilder().withAccount(withdrawn).create(bundle);
      fail();
    } catch (IllegalStateException e) {
      assertEquals("Cannot create submission for withdrawn account", e.getMessage());
    }
    try {
      // withProduct checks the product code as soon as it is called, and the exception message
      // includes the unknown code.
      new SubmissionBuilder().withProduct("NoSuchProduct");
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().contains("NoSuchProduct"));
    }
    // The issue is active but has no approval, so evaluating issues during creation is expected to
    // throw an IllegalStateException mentioning "not approved".
    UWIssueBuilder unapproved = new UWIssueBuilder().withIssueType(new UWIssueTypeBuilder().create()).withActive(true);
    try {
      new SubmissionBuilder().withUWIssue(unapproved).withUWIssueEvaluation().create(new EntityBundleImpl());
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage().contains("not approved"));
    }
  }
}
