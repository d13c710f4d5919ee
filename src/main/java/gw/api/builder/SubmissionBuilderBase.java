/*
 * Builds submission policy periods for tests, on top of the JobBuilder machinery. createBean
 * resolves a producer selection and an account, creates the submission and its first period, and
 * applies line clauses and billing settings. A populator registered in the constructor then
 * finishes the period: job number, job group name, named insureds, policy address, generated
 * official ID values and purge and reinsurance flags. It then drives the job through the process
 * methods that match the requested status. The fluent with/is methods only record settings on
 * fields, so they must be called before the bean is created to take effect.
 */
package gw.api.builder;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pc.domain.policy.period.impl.PolicyPeriodImpl;
import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pc.system.internal.InternalMethods;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.upgrade.step.LocalizationTableUtil;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.testharness.databuilder.BuilderContextImpl;

import gw.api.database.IQueryBeanResult;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.datagen.DatagenUtil;
import gw.api.util.DateUtil;
import gw.api.util.StateJurisdictionMappingUtil;
import gw.lang.reflect.ReflectUtil;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountProducerCode;
import gw.pc.account.typekey.AccountStatus;
import gw.pc.billing.entity.BillingInvoiceStream;
import gw.pc.billing.typekey.BillingMethod;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.entity.OrganizationSearchCriteriaCoreExt;
import gw.pc.contact.entity.PolicyNamedInsured;
import gw.pc.contact.entity.PolicyPriNamedInsured;
import gw.pc.contact.entity.PolicySecNamedInsured;
import gw.pc.coverage.entity.Coverable;
import gw.pc.financials.typekey.QuoteType;
import gw.pc.financials.typekey.RatingStyle;
import gw.pc.job.entity.Submission;
import gw.pc.job.typekey.BindOption;
import gw.pc.policy.lines.all.entity.OfficialIDValidationInfo;
import gw.pc.policy.lines.entity.PolicyLine;
import gw.pc.policy.period.entity.PolicyAddress;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.product.entity.ProducerCode;
import gw.pc.product.entity.ProducerCodeSearchCriteria;
import gw.pc.product.entity.ProducerSelection;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.OrganizationSearchCriteria;
import gw.pl.contact.entity.OfficialID;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A builder class for creating a submission policy period.
 * The builder's default state creates a bound and issued submission on a defaulted account.
 */
public class SubmissionBuilderBase<B extends SubmissionBuilderBase<B>> extends JobBuilder<B> implements ExtendedMultiQuoteJobBuilder {
  /**
   * Holds either a ready Account or an AccountBuilder; createBean tells them apart with
   * instanceof, and null means a default builder is made on first create.
   */
  private Object _accountOrBuilder;
  /**
   * Once set, either explicitly or by createBean, this selection wins over _producerCode and
   * _producerOrg and is reused for every later create.
   */
  private ProducerSelection _producerSelection;
  private ProducerCode _producerCode;
  /**
   * Number of padding variants, 0 through 11, concatenated into the candidate string that official
   * ID formats are matched against.
   */
  private final static int OFFICIAL_ID_MATCH_LENGTH = 12;
  private OrganizationCoreExt _producerOrg;
  private AccountProducerCode _producerOfService;
  private String _jobGroupName;
  /**
   * Chosen by the is* methods and read by the populator's switch; the constructor sets BOUND, and
   * passing null to withStatus makes that switch throw NullPointerException.
   */
  private SubmissionStatus _status;
  private boolean _shouldIssue;
  private boolean _createLineLevelClauses = true;
  private BillingMethod _billingMethod;
  private String _altBillingAccountNumber;
  private String _invoiceStreamCode;
  private Boolean _customBilling;
  private QuoteType _quoteType;
  private PolicyPriNamedInsuredBuilder _primaryNamedInsured;
  private PolicySecNamedInsuredBuilder _secondaryNamedInsured;
  private PolicyAddressBuilder _policyAddressBuilder;
  private boolean _policyAddressSet = false;
  /**
   * The nullable Boolean and Date fields below use null to mean leave the period's own value
   * untouched.
   */
  private Boolean _quoteHidden = null;
  private Boolean _editLocked = null;
  private Boolean _generateReinsurables = null;
  private Date _rateAsOfDate = null;
  /**
   * Shared by every builder instance, so each generated official ID starts from a different number
   * within the JVM.
   */
  private final static AtomicInteger _oidGen = new AtomicInteger(123456);
  private final static String DEFAULT_ORG_NAME = "Armstrong and Company";
  private Boolean _doNotPurge = null;
  private Currency _preferredCoverageCurrency = null;
  private Currency _preferredSettlementCurrency = null;

  /**
   * The defaults give a bound and issued BusinessOwners submission effective today, direct billed,
   * using payment plan "pctest:2"; any later fluent call overrides them.
   */
  public SubmissionBuilderBase() {
    isBound();
    issuePolicy();
    withProduct("BusinessOwners");
    withEffectiveDate(DateTimeUtil.getTodaysDate());
    withBillingMethod(BillingMethod.TC_DIRECTBILL.get());
    withPaymentPlanID("pctest:2");
    // How this priority orders the populator against others is decided by addPopulator; the body
    // relies on the period and its job already existing.
    addPopulator(Integer.MAX_VALUE - 8, new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(PolicyPeriod policyPeriod) {
        Submission submission = (Submission) policyPeriod.getJob();
        policyPeriod.getEffectiveDatedFields().updateModifiers();
        // Workers comp periods get all their jurisdictions created through a reflective call, so
        // this builder needs no compile-time link to the workers comp builder.
        if (policyPeriod.getPolicy().getProduct().getCode().equals("WorkersComp")) {
          ReflectUtil.invokeStaticMethod("gw.api.databuilder.wc.WorkersCompLineBuilder",
                  "createAllJurisdictions", new Object[]{policyPeriod});
        }
        if (_producerOfService != null) {
          policyPeriod.getPolicy().setProducerCodeOfService(_producerOfService.getProducerCode());
        }

        // The job number is set before the group is named below, so the "SG" name picks up a
        // custom number.
        if (jobNumber != null) {
          submission.setJobNumber(jobNumber);
        }

        // If there is only one job in the job group, set the name of the job group to be the SG plus the job number
        if (submission.getJobGroup().getJobs().length == 1) {
          // For example, a lone job numbered 1000 gives a job group named "SG1000".
          submission.getJobGroup().setName("SG" + submission.getJobNumber());
        }
        // Checked after the default naming so an explicit name always overrides the "SG" name.
        if (_jobGroupName != null) {
          submission.getJobGroup().setName(_jobGroupName);
        }
        submission.setDescription("Submission");
        if (_quoteType != null) {
          submission.setQuoteType(_quoteType);
        }
        // Without an explicit primary named insured, the period may take one from the account's
        // main contact; otherwise the contact behind the given builder's last created role is
        // used.
        if (_primaryNamedInsured == null) {
          policyPeriod.maybeCreatePrimaryNamedInsuredFromMainAccountContact();
        } else {
          policyPeriod.changePrimaryNamedInsuredTo(_primaryNamedInsured.getLastCreatedBean().getAccountContactRole().getAccountContact().getContact());
        }
        if (_secondaryNamedInsured != null) {
          policyPeriod.changeSecondaryNamedInsuredTo(_secondaryNamedInsured.getLastCreatedBean().getAccountContactRole().getAccountContact().getContact());
        }

        if (_policyAddressBuilder != null) {
          PolicyAddress policyAddress = _policyAddressBuilder.create(new BuilderContextImpl(policyPeriod, null));
          policyPeriod.setPolicyAddress(policyAddress);
        }
        policyPeriod.syncComputedValues();
        //ensure the officialIDs have a value
        for (PolicyNamedInsured insured : policyPeriod.getNamedInsureds()) {
          for (OfficialID officialId : insured.getAccountContactRole().getAccountContact().getContact().getOfficialIDs()) {
            ensureOfficialIdValueSet(officialId);
          }
        }
        // Generate reinsurables
        if (_generateReinsurables != null) {
          // Applied to the policy term through the internal interface; null leaves the term's
          // setting as it was.
          InternalMethods.internal(policyPeriod.getPolicyTerm()).setGenerateReinsurables(_generateReinsurables);
        }

        // Set the doNotPurge flag
        if (_doNotPurge != null) {
          ((PolicyPeriodImpl) policyPeriod).setDoNotPurge(_doNotPurge);
        }

        // NEW has no case, so the period keeps the TC_NEW status from createBean and no process
        // method runs; every other status first calls beginEditing.
        switch (_status) {
          case DRAFT:
            JobBuilder.invokeProcessMethod(policyPeriod, "beginEditing");
            break;
          case QUOTED:
            JobBuilder.invokeProcessMethod(policyPeriod, "beginEditing");
            // Quoting honours skipValidation and skipEvaluation, and billing options are
            // initialized right after so that custom billing overrides apply to the quoted period.
            JobBuilder.invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "requestQuote");
            initializeBillingOptionsAfterQuoting(policyPeriod);
            break;
          case BOUND:
            JobBuilder.invokeProcessMethod(policyPeriod, "beginEditing");
            JobBuilder.invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "requestQuote");
            initializeBillingOptionsAfterQuoting(policyPeriod);
            // The bind methods called here act on getLastCreatedBean() rather than on this
            // populator's policyPeriod argument.
            if (_shouldIssue) {
              bindAndIssueSubmission();
            } else {
              bindOnly();
            }
            break;
          case WITHDRAWN:
            JobBuilder.invokeProcessMethod(policyPeriod, "beginEditing");
            JobBuilder.invokeProcessMethod(policyPeriod, "withdrawJob");
            break;
          case DECLINED:
            JobBuilder.invokeProcessMethod(policyPeriod, "beginEditing");
            JobBuilder.invokeProcessMethod(policyPeriod, "declineJob");
            break;
          case NOTTAKEN:
            JobBuilder.invokeProcessMethod(policyPeriod, "beginEditing");
            JobBuilder.invokeProcessMethod(policyPeriod, "notTakeJob");
            break;
          case EXPIRED:
            JobBuilder.invokeProcessMethod(policyPeriod, "beginEditing");
            JobBuilder.invokeProcessMethod(policyPeriod, "expireJob");
            break;
        }
        // These three are set after the status transition, so they overwrite whatever quoting or
        // binding left on the period.
        if (_quoteHidden != null) {
          policyPeriod.setQuoteHidden(_quoteHidden);
        }
        if (_editLocked != null) {
          policyPeriod.setEditLocked(_editLocked);
        }
        if (_rateAsOfDate != null) {
          policyPeriod.setRateAsOfDate(_rateAsOfDate);
        }
      }
    });
  }

  /**
   * Only the BOUND case reads this flag: true binds and issues, false binds only.
   */
  public final B issuePolicy(final boolean issue) {
    _shouldIssue = issue;
    return (B) this;
  }

  public final B issuePolicy() {
    return issuePolicy(true);
  }

  public final B doNotIssuePolicy() {
    return issuePolicy(false);
  }

  /**
   * Requests the quote on the last created bean.
   */
  public final void requestQuote() {
    // Needs a bean already created by this builder; the period is quoted under the builder's skip
    // flags and then has its billing options initialized.
    PolicyPeriod policyPeriod = getLastCreatedBean();
    invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "requestQuote");
    initializeBillingOptionsAfterQuoting(policyPeriod);
  }

  /**
   * Requests a quote with a set validation and RatingStyle on the last created bean.
   *
   * @param valLevel The {@link ValidationLevel} with which to request the quote
   * @param rStyle   The RatingStyle with which to request the quote
   */
  public final void requestQuote(ValidationLevel valLevel, RatingStyle rStyle) {
    PolicyPeriod policyPeriod = getLastCreatedBean();
    invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "requestQuote", valLevel, rStyle);
    initializeBillingOptionsAfterQuoting(policyPeriod);
  }

  /**
   * Bind the last created bean.
   */
  public final void bindOnly() {
    // A non-null reporting pattern code on the builder switches the period to a reporting payment
    // plan before binding.
    bindOnly(getLastCreatedBean(), skipValidation, skipEvaluation, (_reportingPatternCode != null));
  }

  /**
   * Unlike bindAndIssueSubmission, this sets the BINDONLY bind option and does not commit the
   * bundle, so the caller owns the commit.
   */
  public static void bindOnly(PolicyPeriod policyPeriod, boolean skipValidation, boolean skipEvaluation, boolean isReporting) {
    // Any job that is not a Submission is rejected before any field is changed.
    if (!(policyPeriod.getJob() instanceof Submission)) {
      throw new IllegalStateException("Job is not a Submission");
    }
    Submission submission = (Submission) policyPeriod.getJob();
    if (isReporting) {
      setReportingPaymentPlan(policyPeriod);
    }
    submission.setBindOption(BindOption.TC_BINDONLY.get());
    // The close date is stamped before bind so the bind process sees it.
    submission.setCloseDate(DateUtil.currentDate());
    invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "bind");
  }

  @Override
  protected void doInitializeBillingOptionsAfterQuoting(PolicyPeriod period) {
    super.doInitializeBillingOptionsAfterQuoting(period);
    if (_invoiceStreamCode != null || Boolean.TRUE.equals(_customBilling)) {
      period.setCustomBilling(true);
    }
  }

  /**
   * Only IDs with no value are touched; existing values are never replaced. When no validation
   * info exists for the ID type, state and current time, or no match is found, a message goes to
   * stderr and the ID stays empty.
   */
  private void ensureOfficialIdValueSet(OfficialID officialId) {
    if (officialId.getOfficialIDValue() == null) {
      //need to generate a value for this OfficialId
      final State state = StateJurisdictionMappingUtil.getStateMappingForJurisdiction(officialId.getState());
      OfficialIDValidationInfo info = OfficialIDValidationInfo.finder.findOfficialIDValidationInfosByOfficialIDTypeAndStateAndEffectiveOnDate(officialId.getOfficialIDType(), state, DateTimeUtil.getNow()).getFirstResult();
      if (info == null) {
        System.err.println("Submission builder couldn't find OfficialIDValidationInfo for: " + officialId);
      } else {
        String infoIdFormat = info.getIDFormat();
        //build a candidate string from the next id value padded to each length, so the format pattern can find a match in it
        int nextIdValue = _oidGen.getAndIncrement();

        // Each of the twelve segments repeats the padded number five times between literal letter
        // and dash fragments, which gives the format regex many layouts to match.
        StringBuilder padBuilder = new StringBuilder();
        for (int i = 0; i < OFFICIAL_ID_MATCH_LENGTH; i++) {
          String padNumber = DatagenUtil.intToStringWithPadding(nextIdValue, i);
          padBuilder.append(padNumber).append("AB").append(padNumber).append("AB-AB").append(padNumber).append("AB").append(padNumber).append("-").append(padNumber);
        }
        String padded = padBuilder.toString();
        Pattern pattern = Pattern.compile(infoIdFormat);
        Matcher matcher = pattern.matcher(padded);

        // find() looks anywhere in the candidate string, and the first match becomes the ID value.
        if (matcher.find()) {
          String officialIdValue = padded.substring(matcher.start(), matcher.end());
          officialId.setOfficialIDValue(officialIdValue);
        } else {
          System.err.println("Submission builder couldn't generate a valid id for: " + officialId + " with pattern: " + infoIdFormat);
        }
      }

    }

  }

  /**
   * Bind and Issue the last created bean.
   */
  public final void bindAndIssueSubmission() {
    // The cast means the last created bean must be a PolicyPeriodImpl, or a ClassCastException is
    // thrown.
    PolicyPeriodImpl policyPeriod = (PolicyPeriodImpl) getLastCreatedBean();
    bindAndIssueSubmission(policyPeriod, skipValidation, skipEvaluation, (_reportingPatternCode != null));
  }

  /**
   * Sets no bind option, so bind runs with the submission's current one; the whole bundle is
   * committed afterwards, so the period is persisted once this returns.
   */
  public static void bindAndIssueSubmission(PolicyPeriod policyPeriod, boolean skipValidation, boolean skipEvaluation, boolean isReporting) {
    if (!(policyPeriod.getJob() instanceof Submission)) {
      throw new IllegalStateException("Job is not a Submission");
    }
    Submission submission = (Submission) policyPeriod.getJob();

    if (isReporting) {
      setReportingPaymentPlan(policyPeriod);
    }

    submission.setCloseDate(DateUtil.currentDate());

    invokeProcessMethodUnderTest(policyPeriod, skipValidation, skipEvaluation, "bind");
    policyPeriod.getBundle().commit();
  }

  /**
   * Producer selection follows this precedence: an explicit selection first, then
   * withProducerCodeOfRecord, then a new code of the usingProducerCodeOrganization organization,
   * then the default organization's selection. The chosen selection is kept on the builder and
   * reused by later creates.
   */
  @Override
  final protected PolicyPeriod createBean(BuilderContext context) {
    // All beans made here, the producer selection, a passed-in account and the period, end up in
    // the context's underlying bundle.
    Bundle bundle = context.getBundle().getBundle();
    if (_producerSelection == null) {
      if (_producerCode != null) {
        ProducerSelection ps = ProducerSelection.TYPE.newInstance(bundle);
        ps.setProducer(_producerCode.getOrganization());
        ps.setProducerCode(_producerCode);
        withProducerSelection(ps);
      } else {
        // A producer organization set through usingProducerCodeOrganization routes to the instance
        // method, which creates a code under that organization.
        withProducerSelection(_producerOrg != null ? makeProducerSelectionForSubmission(bundle) : makeProducerSelection(bundle));
      }
    }
    // The effective date is stamped on every create, even when the selection is reused from an
    // earlier one.
    _producerSelection.setDefaultPPEffDate(effectiveDate);

    if (_accountOrBuilder == null) {
      // The default account builder is stored back on the field, so later creates reuse the same
      // builder instead of making a new one.
      _accountOrBuilder = new AccountBuilder(false)
              .withAccountHolderContact(new PersonBuilder());
    }

    Account account;
    if (_accountOrBuilder instanceof AccountBuilder) {
      account = ((AccountBuilder) _accountOrBuilder).create(context);
    } else {
      account = (Account) _accountOrBuilder;
      // A passed-in account is added to the context bundle and the returned instance is used from
      // here on.
      account = bundle.add(account);
    }
    if (account.getAccountStatus().equals(AccountStatus.TC_WITHDRAWN.get())) {
      throw new IllegalStateException("Cannot create submission for withdrawn account");
    }

    // The coverage currency override only lasts across createSubmission and is restored right
    // after, so the account keeps its own preference while the new submission picks up the
    // override.
    Currency oldCurrency = account.getPreferredCoverageCurrency();
    if (_preferredCoverageCurrency != null) {
      account.setPreferredCoverageCurrency(_preferredCoverageCurrency);
    }
    Submission submission = account.createSubmission(_product, _producerSelection);
    account.setPreferredCoverageCurrency(oldCurrency);

    // Only the first period of the new submission is configured and returned.
    PolicyPeriod policyPeriod = submission.getPeriods()[0];
    if (_preferredSettlementCurrency != null) {
      policyPeriod.setPreferredSettlementCurrency(_preferredSettlementCurrency);
    }
    if (_termType != null) {
      policyPeriod.setTermType(_termType);
    }
    policyPeriod.setOffering(_offering);

    if (_createLineLevelClauses) {
      for (PolicyLine line : policyPeriod.getLines()) {
        if (line instanceof Coverable) {
          Coverable coverable = (Coverable) line;
          // Each kind of clause is created only if the line has not created it yet, so repeated
          // runs add no duplicates.
          if (!coverable.isInitialCoveragesCreated()) {
            coverable.createCoverages();
          }
          if (!coverable.isInitialExclusionsCreated()) {
            coverable.createExclusions();
          }
          if (!coverable.isInitialConditionsCreated()) {
            coverable.createConditions();
          }
        }
      }
    }

    policyPeriod.setStatus(PolicyPeriodStatus.TC_NEW.get());

    policyPeriod.setBillingMethod(_billingMethod);
    policyPeriod.setAltBillingAccountNumber(_altBillingAccountNumber);
    // An invoice stream code takes precedence over _customBilling: it forces custom billing on and
    // clears any new invoice stream.
    if (_invoiceStreamCode != null) {
      policyPeriod.setInvoiceStreamCode(_invoiceStreamCode);
      policyPeriod.setCustomBilling(true);
      policyPeriod.setNewInvoiceStream(null);
    } else if (_customBilling != null) {
      policyPeriod.setCustomBilling(_customBilling);
      // Custom billing true makes sure a new invoice stream exists, creating one in the period's
      // bundle if needed, and labels its unapplied fund with the policy number.
      if (_customBilling) {
        BillingInvoiceStream stream = policyPeriod.getNewInvoiceStream();
        if (stream == null) {
          stream = BillingInvoiceStream.TYPE.newInstance(policyPeriod.getBundle());
          policyPeriod.setNewInvoiceStream(stream);
        }
        stream.setUnappliedFundDescription("Unapplied for policy " + policyPeriod.getPolicyNumber());
      }
    }

    return policyPeriod;
  }

  /**
   * Pass a fully formed account as the account to use as the main account for this policy
   */
  public final B withAccount(Account account) {
    _accountOrBuilder = account;
    return (B) this;
  }

  /**
   * Provide a builder for the account, submission will build the account, set it as main and then build the policy on
   * top of this main account
   */
  public final B withAccount(AccountBuilder accountBuilder) {
    _accountOrBuilder = accountBuilder;
    return (B) this;
  }

  /**
   * The producer selection to use for the account
   */
  public final B withProducerSelection(ProducerSelection producerSelection) {
    _producerSelection = producerSelection;
    return (B) this;
  }

  /**
   * Use for string instead of builder, string should be the actual producer code string
   */
  public final B withProducer(String producerCodeCode) {
    // The code is looked up at call time, not at create time; an unknown code fails at once with
    // IllegalArgumentException.
    ProducerCode producerCode = PCDependencies.getProducerCodeFinder().findProducerCodeByCode(producerCodeCode);
    if (producerCode == null) {
      throw new IllegalArgumentException("Cannot find producer code for " + producerCodeCode);
    } else {
      return withProducer(producerCode);
    }
  }

  /**
   * This is a convenience method to save time putting in a producer selection builder
   * Will create a selection with the given producer's organization and producer code
   */
  public final B withProducer(ProducerCode producerCode) {
    // The selection lives in its own new bundle, not the context bundle used at create time. A
    // null code leaves a selection with no producer or code, and since _producerSelection is now
    // set, createBean's other producer branches are skipped.
    Bundle bundle = new EntityBundleImpl();
    _producerSelection = ProducerSelection.TYPE.newInstance(bundle);
    if (producerCode != null) {
      _producerSelection.setProducer(producerCode.getOrganization());
      _producerSelection.setProducerCode(producerCode);
    }
    return (B) this;
  }

  public final B withStatus(SubmissionStatus status) {
    this._status = status;
    return (B) this;
  }

  public final B withDoNotPurge(boolean doNotPurge) {
    this._doNotPurge = doNotPurge;
    return (B) this;
  }

  /**
   * Stored for the populator, which reads this builder's last created bean, and also registered as
   * a policy contact role.
   */
  public final B withPrimaryNamedInsured(PolicyPriNamedInsuredBuilder namedInsured) {
    this._primaryNamedInsured = namedInsured;
    return withPolicyContactRole(namedInsured);
  }

  public final B withSecondaryNamedInsured(PolicySecNamedInsuredBuilder secondaryNamedInsuredBuilder) {
    this._secondaryNamedInsured = secondaryNamedInsuredBuilder;
    return withPolicyContactRole(secondaryNamedInsuredBuilder);
  }

  public final B withPolicyAddress(PolicyAddressBuilder policyAddressBuilder) {
    this._policyAddressBuilder = policyAddressBuilder;
    return (B) this;
  }

  public final B withBillingMethod(BillingMethod billingMethod) {
    this._billingMethod = billingMethod;
    return (B) this;
  }

  public final B withAltBillingAccountNumber(String accountNumber) {
    this._altBillingAccountNumber = accountNumber;
    return (B) this;
  }

  public final B withInvoiceStreamCode(String invoiceStreamCode) {
    this._invoiceStreamCode = invoiceStreamCode;
    return (B) this;
  }

  public final B withCustomBilling(Boolean customBilling) {
    this._customBilling = customBilling;
    return (B) this;
  }

  /**
   * NEW has no branch in the populator's switch, so the submission is left unquoted and without
   * editing begun.
   */
  public final B isNew() {
    return withStatus(SubmissionStatus.NEW);
  }

  @Override
  public final B isDraft() {
    return withStatus(SubmissionStatus.DRAFT);
  }

  public final B isQuoted() {
    return withStatus(SubmissionStatus.QUOTED);
  }

  @Override
  public final B isBound() {
    return withStatus(SubmissionStatus.BOUND);
  }

  public final B isWithdrawn() {
    return withStatus(SubmissionStatus.WITHDRAWN);
  }

  public final B isDeclined() {
    return withStatus(SubmissionStatus.DECLINED);
  }

  public final B isNotTaken() {
    return withStatus(SubmissionStatus.NOTTAKEN);
  }

  public final B isExpired() {
    return withStatus(SubmissionStatus.EXPIRED);
  }

  /**
   * Applied by the populator to the policy as its producer code of service, taken from this
   * account producer code.
   */
  public B usingProducerCodeOfService(AccountProducerCode code) {
    _producerOfService = code;
    return (B) this;
  }

  public B withJobGroupName(String name) {
    _jobGroupName = name;
    return (B) this;
  }

  /**
   * Each call adds one more period answer; earlier answers are kept.
   */
  public B withAnswer(PeriodAnswerBuilder periodAnswerBuilder) {
    addArrayElement(PolicyPeriod.PERIODANSWERS_PROP.get(), periodAnswerBuilder);
    return (B) this;
  }

  public B withRateAsOfDate(Date date) {
    _rateAsOfDate = date;
    return (B) this;
  }

  public B withPreferredCoverageCurrency(Currency c) {
    _preferredCoverageCurrency = c;
    return (B) this;
  }

  public B withPreferredSettlementCurrency(Currency c) {
    _preferredSettlementCurrency = c;
    return (B) this;
  }

  /**
   * Uses the same default organization name as makeProducerSelection.
   */
  public ProducerSelection makeProducerSelectionForSubmission(Bundle bundle) {
    return makeProducerSelectionForSubmission(bundle, DEFAULT_ORG_NAME);
  }

  public ProducerSelection makeProducerSelectionForSubmission(Bundle bundle, String orgName) {
    Organization org = findOrganization(bundle, orgName);
    ProducerCode code;
    // A usingProducerCodeOrganization value forces a new producer code even when an organization
    // with orgName exists, and the found organization is then replaced by the new code's
    // organization.
    if (org == null || _producerOrg != null) {
      Bundle bundle2 = new EntityBundleImpl();
      ProducerCodeBuilder builder = new ProducerCodeBuilder();
      if (_producerOrg != null) {
        builder = builder.withOrganization(_producerOrg);
        // The new code is placed on the branch given by the organization's root group.
        builder.onBranch((GroupCoreExt) _producerOrg.getRootGroup());
      }
      // The code and its organization are built and committed in a separate bundle, then added to
      // the caller's bundle so the selection refers to saved beans.
      code = builder.create(bundle2);
      org = code.getOrganization();
      LocalizationTableUtil.createDummyLocalizationTableEntries(bundle2);
      bundle2.commit();
      org = bundle.add(org);
      code = bundle.add(code);
    } else {
      // When the named organization exists and no producer organization is set, its producer code
      // that sorts first by code is used.
      ProducerCodeSearchCriteria producerCriteria = ProducerCodeSearchCriteria.TYPE.newInstance(bundle);
      producerCriteria.setProducer(org);
      code = findProducerCode(producerCriteria);
    }
    ProducerSelection producerSelection = ProducerSelection.TYPE.newInstance(bundle);
    producerSelection.setProducer(org);
    producerSelection.setProducerCode(code);
    return producerSelection;
  }

  public static ProducerSelection makeProducerSelection(Bundle bundle) {
    return makeProducerSelection(bundle, DEFAULT_ORG_NAME);
  }

  /**
   * Static twin of makeProducerSelectionForSubmission with no producer organization override: a
   * missing organization leads to a new producer code built with code "Standard Code".
   */
  public static ProducerSelection makeProducerSelection(Bundle bundle, String orgName) {
    Organization org = findOrganization(bundle, orgName);
    ProducerCode code;
    if (org == null) {
      Bundle bundle2 = new EntityBundleImpl();
      code = new ProducerCodeBuilder().withCode("Standard Code").create(bundle2);
      org = code.getOrganization();
      LocalizationTableUtil.createDummyLocalizationTableEntries(bundle2);
      bundle2.commit();
      org = bundle.add(org);
      code = bundle.add(code);
    } else {
      ProducerCodeSearchCriteria producerCriteria = ProducerCodeSearchCriteria.TYPE.newInstance(bundle);
      producerCriteria.setProducer(org);
      code = findProducerCode(producerCriteria);
    }
    ProducerSelection producerSelection = ProducerSelection.TYPE.newInstance(bundle);
    producerSelection.setProducer(org);
    producerSelection.setProducerCode(code);
    return producerSelection;
  }

  public static Organization findOrganization(OrganizationSearchCriteriaCoreExt criteria) {
    IQueryBeanResult<Organization> queryProcessor = PCDependencies.getOrganizationFinder().findByCriteria(criteria);
    try {
      // Several organizations matching the criteria give null, so callers take their
      // create-new-producer-code branch.
      return queryProcessor.getOnlyResult();
    } catch (MultipleMatchesException ex) {
      return null;
    }
  }

  private static OrganizationCoreExt findOrganization(Bundle bundle, String orgName) {
    OrganizationSearchCriteriaCoreExt orgCriteria = (OrganizationSearchCriteriaCoreExt) OrganizationSearchCriteria.TYPE.newInstance(bundle);
    orgCriteria.setName(orgName);
    return (OrganizationCoreExt) findOrganization(orgCriteria);
  }

  private static ProducerCode findProducerCode(ProducerCodeSearchCriteria criteria) {
    IQueryBeanResult<ProducerCode> queryProcessor = PCDependencies.getProducerCodeFinder().findProducerCodesByCriteria(criteria);
    // Ordering by code makes the chosen code the same from run to run when the organization has
    // several.
    queryProcessor.thenBy(ProducerCode.CODE_PROP.get());
    ProducerCode result = queryProcessor.getFirstResult();
    // An organization with no producer codes fails here with a RuntimeException.
    if (result == null)
      throw new RuntimeException("Armstrong and Company doesn't have Producer Codes");
    return result;
  }

  @Override
  public B withProducerCodeOfRecord(ProducerCode producerCode) {
    // Consulted by createBean only when no producer selection is set; the selection is then built
    // from this code and its organization.
    _producerCode = producerCode;
    return (B) this;
  }

  @Override
  public final PolicyPeriod createMultiQuotePeriod(boolean isQuoted) {
    // All multi-quote behaviour is delegated to MultiQuoteJobBuilderUtil, with this builder as the
    // source of settings.
    return MultiQuoteJobBuilderUtil.createMultiQuotePeriod(this, isQuoted);
  }

  public final B withTermNumber(int termNumber) {
    set(PolicyPeriod.TERMNUMBER_PROP.get(), termNumber);
    return (B) this;
  }

  public final B withJob(SubmissionEntityBuilder submissionEntityBuilder) {
    set(PolicyPeriod.JOB_PROP.get(), submissionEntityBuilder);
    return (B) this;
  }

  public B usingProducerCodeOrganization(OrganizationCoreExt producerCodeOrg) {
    _producerOrg = producerCodeOrg;
    return (B) this;
  }

  @Override
  public final B withPeriodStart(java.util.Date periodStart) {
    // Overridden only to make the method final in this builder; the behaviour is the parent's.
    return super.withPeriodStart(periodStart);
  }

  @Override
  public final B withPeriodEnd(java.util.Date periodEnd) {
    return super.withPeriodEnd(periodEnd);
  }

  public final B withBranchNumber(int branchNumber) {
    set(PolicyPeriod.BRANCHNUMBER_PROP.get(), branchNumber);
    return (B) this;
  }

  public final B dontCreateLineLevelClauses() {
    // With this set, createBean skips creating coverages, exclusions and conditions on every
    // coverable line.
    _createLineLevelClauses = false;
    return (B) this;
  }

  public final B withQuoteType(final QuoteType quoteType) {
    this._quoteType = quoteType;
    return (B) this;
  }

  public final B withQuoteHidden(final Boolean quoteHidden) {
    this._quoteHidden = quoteHidden;
    return (B) this;
  }

  public final B isQuickQuoted() {
    // Sets the QUOTED status and then the quick quote type, so the populator quotes the period and
    // marks it as a quick quote.
    isQuoted();
    return withQuoteType(QuoteType.TC_QUICK.get());
  }

  public final B withEditLocked(final Boolean editLocked) {
    this._editLocked = editLocked;
    return (B) this;
  }

  public final B withGenerateReinsurables(final Boolean generate) {
    this._generateReinsurables = generate;
    return (B) this;
  }

  /**
   * Boxed overload of withDoNotPurge; a null here leaves the period's do-not-purge flag untouched.
   */
  public final B withDoNotPurge(final Boolean preventPurge) {
    this._doNotPurge = preventPurge;
    return (B) this;
  }

}
