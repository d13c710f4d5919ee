/*
 * Builds PolicyPeriod test entities through a fluent API whose methods return the concrete builder
 * type B. Some settings are written straight onto the bean through set, while others are kept in
 * fields and applied later by BeanPopulators that the constructor and some with-methods register
 * at numeric priorities. Array elements such as locations and contact roles accumulate in one
 * populator per property. Static helpers call job-process methods by name through reflection,
 * optionally swapping the process validator and evaluator for no-op ones around the call.
 */
package gw.api.builder;

import com.elnovio.pc.domain.assignment.impl.UserRoleAssignmentImpl;
import com.elnovio.pc.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.testharness.databuilder.populator.AdditiveArrayPopulator;
import com.elnovio.testharness.databuilder.populator.EntityPropertyPopulator;

import gw.api.database.IQueryBeanResult;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.ValueGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.job.IJobProcess;
import gw.api.productmodel.Offering;
import gw.api.productmodel.OfferingLookup;
import gw.api.productmodel.Product;
import gw.api.productmodel.ProductLookup;
import gw.api.util.MonetaryAmounts;
import gw.api.util.StateJurisdictionMappingUtil;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.ReflectUtil;
import gw.pc.assignment.typekey.UserRoleConstants;
import gw.pc.billing.typekey.FinalAuditOption;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.job.entity.Job;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.entity.UWCompany;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.Segment;
import gw.pc.policy.typekey.TermType;
import gw.pc.product.entity.DBTerritory;
import gw.pc.product.entity.ProducerCode;
import gw.pc.product.entity.TerritoryCode;
import gw.pc.product.entity.TerritoryLookupCriteria;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.currency.MonetaryAmount;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.ArgCheck;
import gw.plugin.billing.PaymentPlanData;
import gw.plugin.billing.ReportingPlanData;
import gw.testharness.TestConstants;

import java.util.Date;

public abstract class JobBuilder<B extends JobBuilder<B>> extends DataBuilder<PolicyPeriod, B> {
  /**
   * Priority for policy-line elements; 10 is below the territory cleanup (11) and blank-code fill
   * (12) populators registered by the constructor.
   */
  private static final int LINEBUILDER_PRIORITY = 10;
  private static final int TERRITORYCODECLEANUP_PRIORITY = 11;
  private static final int BLANKTERRITORYCODESPOPULATOR_PRIORITY = 12;
  /**
   * Post-process priorities sit just under Integer.MAX_VALUE: 2147483637 is MAX_VALUE minus 10,
   * rising to 2147483641, MAX_VALUE minus 6, far above the line and territory priorities.
   */
  protected static final int POSTPROCESS_PRIORITY_0 = 2147483637;
  protected static final int POSTPROCESS_PRIORITY_1 = 2147483638;
  protected static final int POSTPROCESS_PRIORITY_2 = 2147483639;
  protected static final int POSTPROCESS_PRIORITY_3 = 2147483640;
  protected static final int POSTPROCESS_PRIORITY_4 = 2147483641;
  protected static final String DEFAULT_PRODUCT_CODE = "BusinessOwners";
  /**
   * Property names read and written reflectively on the job process by
   * invokeProcessMethodUnderTest.
   */
  private static final String JOB_PROCESS_VALIDATOR = "JobProcessValidator";
  private static final String JOB_PROCESS_EVALUATOR = "JobProcessEvaluator";
  protected String jobNumber;
  /**
   * Set to the current time by the constructor; withEffectiveDate rejects null, so this stays
   * non-null.
   */
  public Date effectiveDate;
  private UserCoreExt _userAssignment;
  private GroupCoreExt _groupAssignment;
  protected Date periodStart;
  protected Date periodEnd;
  protected TermType _termType;
  protected Date jobCloseDate;
  /**
   * Both flags default to true; withValidation and withUWIssueEvaluation clear them.
   */
  protected boolean skipValidation = true;
  protected boolean skipEvaluation = true;
  protected String _reportingPatternCode;
  protected String _paymentPlanId;
  protected Product _product;
  protected Offering _offering;
  /**
   * Kept so postProcess1Populator can mark the bean this builder created as the primary location.
   */
  protected PolicyLocationBuilder _primaryPolicyLocation;
  private FinalAuditOption _finalAuditOption;
  private Date _nextRenewalCheckDate;
  private Date _nextArchiveCheckDate;
  private String _jobDescription;
  /**
   * Field initializers run before the constructor body and see the runtime class, so this is true
   * when the concrete builder is a SubmissionBuilderBase; withTerritoryCodesLeftBlank turns it
   * off.
   */
  private boolean _fillBlankTerritoryCodes = this instanceof SubmissionBuilderBase;

  /**
   * Every builder starts with the current date as effective date and the BusinessOwners product,
   * and withProduct throws if that code cannot be looked up. The four populators are registered
   * once here and read the builder's fields only when they run, so with-calls made later still
   * take effect.
   */
  public JobBuilder() {
    super(PolicyPeriod.TYPE.get());
    this.withEffectiveDate(DateTimeUtil.getNow());
    this.withProduct(DEFAULT_PRODUCT_CODE);
    this.addPopulator(TERRITORYCODECLEANUP_PRIORITY, this.territoryCodeCleanupPopulator());
    this.addPopulator(BLANKTERRITORYCODESPOPULATOR_PRIORITY, this.blankTerritoryCodesPopulator());
    this.addPopulator(POSTPROCESS_PRIORITY_1, this.postProcess1Populator());
    this.addPopulator(POSTPROCESS_PRIORITY_3, this.postProcess3Populator());
  }

  /**
   * Applied in postProcess1Populator; setting only one of start or end keeps the period's current
   * value for the other.
   */
  protected B withPeriodStart(Date periodStart) {
    this.periodStart = periodStart;
    return (B) this;
  }

  protected B withPeriodEnd(Date periodEnd) {
    this.periodEnd = periodEnd;
    return (B) this;
  }

  public B withProducerCodeOfRecord(ProducerCode producerCode) {
    this.set(PolicyPeriod.PRODUCERCODEOFRECORD_PROP.get(), producerCode);
    return (B) this;
  }

  public final B withPolicy(ValueGenerator<Policy> policyGenerator) {
    this.set(PolicyPeriod.POLICY_PROP.get(), policyGenerator);
    return (B) this;
  }

  public final B withPolicy(Policy policy) {
    return this.withPolicy(this.wrapBean(policy));
  }

  /**
   * Throws IllegalStateException when ProductLookup finds no product for the code, rather than
   * storing null.
   */
  public final B withProduct(String productCode) {
    final Product product = ProductLookup.getByCode(productCode);
    if (product == null) {
      throw new IllegalStateException("No product with code '" + productCode + "' found.");
    } else {
      this.withProduct(product);
      return (B) this;
    }
  }

  public final B withProduct(Product product) {
    if (product == null) {
      throw new IllegalStateException("Cannot create a job with a null product.");
    }
    this._product = product;
    return (B) this;
  }

  public final B withOffering(String offeringCode) {
    final Offering offering = OfferingLookup.getByCode(offeringCode);
    if (offering == null) {
      throw new IllegalStateException("No offering with code '" + offeringCode + "' found.");
    } else {
      this.withOffering(offering);
      return (B) this;
    }
  }

  /**
   * Unlike withProduct, no null check is made, so passing null clears a previously chosen
   * offering.
   */
  public final B withOffering(Offering offering) {
    this._offering = offering;
    return (B) this;
  }

  public final B withPeriodPublicID(String periodPublicID) {
    this.set(PolicyPeriod.PUBLICID_DYNPROP.get(PolicyPeriod.TYPE.get()), periodPublicID);
    return (B) this;
  }

  public final B withEffectiveDate(Date effectiveDate) {
    ArgCheck.nonNull(effectiveDate, "Cannot use JobBuilder with null effective date");
    this.effectiveDate = effectiveDate;
    return (B) this;
  }

  public final B withPolicyTerm(TermType termType) {
    this._termType = termType;
    return (B) this;
  }

  public final B withJobNumber(String jobNumber) {
    this.jobNumber = jobNumber;
    return (B) this;
  }

  /**
   * Converts the State to its mapped Jurisdiction before setting the base state.
   */
  public final B withBaseState(State baseState) {
    Jurisdiction jurisdiction = StateJurisdictionMappingUtil.getJurisdictionMappingForState(baseState);
    this.set(PolicyPeriod.BASESTATE_PROP.get(), jurisdiction);
    return (B) this;
  }

  public final B withBaseState(Jurisdiction baseState) {
    this.set(PolicyPeriod.BASESTATE_PROP.get(), baseState);
    return (B) this;
  }

  /**
   * The int is wrapped in the default currency, so 500 becomes a MonetaryAmount of 500 in that
   * currency.
   */
  public final B withTotalCostRPT(int cost) {
    MonetaryAmount amount = MonetaryAmounts.ofDefaultCurrency(cost);
    this.set(PolicyPeriod.TOTALCOSTRPT_PROP.get(), amount);
    return (B) this;
  }

  public final B withTotalPremiumRPT(int cost) {
    MonetaryAmount amount = MonetaryAmounts.ofDefaultCurrency(cost);
    this.set(PolicyPeriod.TOTALPREMIUMRPT_PROP.get(), amount);
    return (B) this;
  }

  public final B withSegment(Segment segment) {
    this.set(PolicyPeriod.SEGMENT_PROP.get(), segment);
    return (B) this;
  }

  public final B withWrittenDate(Date writtenDate) {
    this.set(PolicyPeriod.WRITTENDATE_PROP.get(), writtenDate);
    return (B) this;
  }

  /**
   * Lines are added at priority 10 rather than the default, below the territory populators at 11
   * and 12.
   */
  public final B withPolicyLine(PolicyLineBuilderBase lineBuilder) {
    this.addArrayElement(PolicyPeriod.LINES_PROP.get(), lineBuilder, LINEBUILDER_PRIORITY);
    return (B) this;
  }

  /**
   * Additive: each call appends another contact role to the same array populator instead of
   * replacing earlier ones.
   */
  public final B withPolicyContactRole(PolicyContactRoleBuilder policyContactRoleBuilder) {
    this.addAdditiveArrayElement(PolicyPeriod.POLICYCONTACTROLES_PROP.get(), policyContactRoleBuilder);
    return (B) this;
  }

  public final B withUWIssue(UWIssueBuilder uwIssueBuilder) {
    this.addAdditiveArrayElement(PolicyPeriod.UWISSUESINCLUDINGSOFTDELETED_PROP.get(), uwIssueBuilder);
    return (B) this;
  }

  public final B withPolicyLocation(PolicyLocationBuilder policyLocationBuilder) {
    this.addAdditiveArrayElement(PolicyPeriod.POLICYLOCATIONS_PROP.get(), policyLocationBuilder);
    return (B) this;
  }

  // Specifies the primary policy location for this policy period and adds it as a policy location.
  public final B withPrimaryPolicyLocation(PolicyLocationBuilder policyLocationBuilder) {
    // The builder is kept for postProcess1Populator and also added to the location array, so
    // passing it to withPolicyLocation as well would add it to the array populator a second time.
    this._primaryPolicyLocation = policyLocationBuilder;
    return this.withPolicyLocation(policyLocationBuilder);
  }

  public final B withCloseDate(Date jobCloseDate) {
    this.jobCloseDate = jobCloseDate;
    return (B) this;
  }

  /**
   * Note: This user will be added as the creator of the job. If another user
   * is wanted in that role, use withJobUserRoleAssignment.
   */
  public final B withUserAssignment(UserCoreExt user) {
    // Applied in postProcess3Populator, which replaces the user on an existing creator assignment
    // or, when there is none, assigns this user as creator.
    this._userAssignment = user;
    return (B) this;
  }

  /**
   * Only applied together with withUserAssignment and only when a creator assignment already
   * exists; on its own it has no effect.
   */
  public final B withGroupAssignment(GroupCoreExt group) {
    this._groupAssignment = group;
    return (B) this;
  }

  public final B withEffectiveDatedFields(EffectiveDatedFieldsBuilder effectiveDatedFieldsBuilder) {
    // Uses POSTPROCESS_PRIORITY_0 instead of the default priority for this property.
    this.set(POSTPROCESS_PRIORITY_0, PolicyPeriod.EFFECTIVEDATEDFIELDS_PROP.get(), effectiveDatedFieldsBuilder);
    return (B) this;
  }

  public final B withUWCompany(UWCompany uwCompany) {
    this.set(PolicyPeriod.UWCOMPANY_PROP.get(), uwCompany);
    return (B) this;
  }

  public final B withValidation() {
    this.skipValidation = false;
    return (B) this;
  }

  public final B withUWIssueEvaluation() {
    this.skipEvaluation = false;
    return (B) this;
  }

  public final B withReportingPlan() {
    return this.withReportingPattern("ReportCalendarMonthExclLast");
  }

  public final B withReportingPattern(String pattern) {
    this._reportingPatternCode = pattern;
    return (B) this;
  }

  public final B withPaymentPlanID(String paymentPlanId) {
    this._paymentPlanId = paymentPlanId;
    return (B) this;
  }

  /**
   * Runs the subclass hook first, so an override that selects a plan can make the lookup below
   * unnecessary. Plans are fetched when none is selected yet or a pattern or ID was requested; a
   * reporting pattern code wins over a payment plan ID, and when no plan matches, the selection is
   * left unchanged.
   */
  protected void initializeBillingOptionsAfterQuoting(final PolicyPeriod period) {
    this.doInitializeBillingOptionsAfterQuoting(period);
    if (period.getSelectedPaymentPlan() == null || this._reportingPatternCode != null || this._paymentPlanId != null) {
      PaymentPlanData[] paymentPlans = period.retrievePaymentPlans();
      if (this._reportingPatternCode != null) {
        ReportingPlanData plan = this.findPaymentPlanByReportingPatternCode(paymentPlans, this._reportingPatternCode);
        if (plan != null) {
          period.setSelectedPaymentPlan(plan.createPaymentPlanSummary(period.getBundle()));
          // Reporting plans also get the TestConstants.$1000 deposit and a final audit option of
          // yes on the policy term.
          setReportingPaymentPlan(period);
        }
      } else if (this._paymentPlanId != null) {
        PaymentPlanData plan = this.findPaymentPlanByBillingId(paymentPlans, this._paymentPlanId);
        if (plan != null) {
          period.setSelectedPaymentPlan(plan.createPaymentPlanSummary(period.getBundle()));
        }
      }
    }
  }

  /**
   * Empty hook called at the start of initializeBillingOptionsAfterQuoting.
   */
  protected void doInitializeBillingOptionsAfterQuoting(final PolicyPeriod period) {
    // Override default behavior to change initial values set.
  }

  public static void setReportingPaymentPlan(PolicyPeriod policyPeriod) {
    policyPeriod.setDepositAmount(TestConstants.$1000);
    policyPeriod.getPolicyTerm().setFinalAuditOption(FinalAuditOption.TC_YES.get());
  }

  /**
   * Returns the first ReportingPlanData whose pattern code equals the given code, skipping other
   * plan kinds and plans with no code; null when none match.
   */
  private ReportingPlanData findPaymentPlanByReportingPatternCode(PaymentPlanData[] paymentPlans, String reportingPatternCode) {
    for (PaymentPlanData paymentPlan : paymentPlans) {
      if (paymentPlan instanceof ReportingPlanData) {
        ReportingPlanData reportingPlan = (ReportingPlanData) paymentPlan;
        if ((reportingPlan.getReportingPatternCode() != null) && reportingPlan.getReportingPatternCode().equals(reportingPatternCode)) {
          return reportingPlan;
        }
      }
    }
    return null;
  }

  /**
   * Calls equals on billingId, so billingId must be non-null; plans with a null billing ID never
   * match. The first match wins, and null is returned when none match.
   */
  public static PaymentPlanData findPaymentPlanByBillingId(PaymentPlanData[] paymentPlans, String billingId) {
    for (PaymentPlanData paymentPlan : paymentPlans) {
      if (billingId.equals(paymentPlan.getBillingId())) {
        return paymentPlan;
      }
    }
    return null;
  }

  public final B withSingleCheckingPattern(String pattern) {
    this.set(PolicyPeriod.SINGLECHECKINGPATTERNCODE_PROP.get(), pattern);
    return (B) this;
  }

  public final B withSeriesCheckingPattern(String pattern) {
    this.set(PolicyPeriod.SERIESCHECKINGPATTERNCODE_PROP.get(), pattern);
    return (B) this;
  }

  public final B withFinalAuditOption(FinalAuditOption option) {
    this._finalAuditOption = option;
    return (B) this;
  }

  public final B withNextRenewalCheckDate(Date checkDate) {
    this._nextRenewalCheckDate = checkDate;
    return (B) this;
  }

  public final B withNextArchiveCheckDate(Date checkDate) {
    this._nextArchiveCheckDate = checkDate;
    return (B) this;
  }

  public final B isQuoteHidden() {
    // Hiding the quote also sets the edit-locked flag through isEditLocked.
    this.set(PolicyPeriod.QUOTEHIDDEN_PROP.get(), true);
    return this.isEditLocked();
  }

  public final B isEditLocked() {
    this.set(PolicyPeriod.EDITLOCKED_PROP.get(), true);
    return (B) this;
  }

  public B withDesc(String jobDescription) {
    this._jobDescription = jobDescription;
    return (B) this;
  }

  /**
   * Each call registers its own populator at POSTPROCESS_PRIORITY_2, so several roles can be
   * assigned. The group comes from the assignee's first group user, so an assignee with no group
   * users makes the populator throw ArrayIndexOutOfBoundsException.
   */
  public B withJobUserRoleAssignment(final UserRole role, final UserCoreExt assignee) {
    this.addPopulator(POSTPROCESS_PRIORITY_2, new BeanPopulator<PolicyPeriod>() {
      public void execute(final PolicyPeriod bean) {
        bean.getJob().assignUserRole(assignee, (assignee.getGroupUsers()[0].getGroup()), role);
      }
    });
    return (B) this;
  }

  /**
   * Same as withJobUserRoleAssignment, but the role is assigned on the policy instead of the job.
   */
  public B withPolicyUserRoleAssignment(final UserRole role, final UserCoreExt assignee) {
    this.addPopulator(POSTPROCESS_PRIORITY_2, new BeanPopulator<PolicyPeriod>() {
      public void execute(final PolicyPeriod bean) {
        bean.getPolicy().assignUserRole(assignee, (assignee.getGroupUsers()[0].getGroup()), role);
      }
    });
    return (B) this;
  }

  public B withTerritoryCodesLeftBlank() {
    this._fillBlankTerritoryCodes = false;
    return (B) this;
  }

  /**
   * Reuses the populator already mapped to the property and creates an AdditiveArrayPopulator on
   * first use, so repeated calls accumulate elements. If the property is mapped to a populator
   * that is not an EntityPropertyPopulator, IllegalStateException is thrown.
   */
  private void addAdditiveArrayElement(IArrayPropertyInfo property, Object element) {
    BeanPopulator<? super PolicyPeriod> populator = this.getPopulator(property);
    if (populator == null) {
      AdditiveArrayPopulator<PolicyPeriod> newPopulator = new AdditiveArrayPopulator<PolicyPeriod>(property, null);
      this.addPopulator(property, newPopulator);
      populator = newPopulator;
    }
    if (!(populator instanceof EntityPropertyPopulator)) {
      throw new IllegalStateException("Property " + property + " is not mapped to a " + EntityPropertyPopulator.class.getName());
    }
    ((EntityPropertyPopulator) populator).addArrayElement(element);
  }

  /**
   * Looks up the branch's job process and calls the named method on it reflectively with the given
   * arguments.
   */
  public static void invokeProcessMethod(PolicyPeriod branch, String methodName, Object... args) {
    IJobProcess jobProcess = branch.getJobProcessInternal();
    ReflectUtil.invokeMethod(jobProcess, methodName, args);
  }

  /**
   * Saves the current validator and evaluator, swaps in the no-op ones for whichever flags are
   * true, then invokes the method. The finally block writes both saved values back even if the
   * call throws, so the job process is left as it was found.
   */
  public static void invokeProcessMethodUnderTest(PolicyPeriod branch, boolean skipValidation, boolean skipEvaluation,
                                                  String methodName, Object... args) {
    IJobProcess jobProcess = branch.getJobProcessInternal();
    Object prevValidator = ReflectUtil.getProperty(jobProcess, JOB_PROCESS_VALIDATOR);
    Object prevEvaluator = ReflectUtil.getProperty(jobProcess, JOB_PROCESS_EVALUATOR);
    try {
      if (skipValidation) {
        ReflectUtil.setProperty(jobProcess, JOB_PROCESS_VALIDATOR,
                ReflectUtil.getStaticProperty("gw.job.JobProcessValidator", "NO_OP_VALIDATOR"));
      }
      if (skipEvaluation) {
        ReflectUtil.setProperty(jobProcess, JOB_PROCESS_EVALUATOR,
                ReflectUtil.getStaticProperty("gw.job.JobProcessUWIssueEvaluator", "NO_OP_EVALUATOR"));
      }
      ReflectUtil.invokeMethod(jobProcess, methodName, args);
    } finally {
      ReflectUtil.setProperty(jobProcess, JOB_PROCESS_VALIDATOR, prevValidator);
      ReflectUtil.setProperty(jobProcess, JOB_PROCESS_EVALUATOR, prevEvaluator);
    }

  }

  private BeanPopulator<PolicyPeriod> blankTerritoryCodesPopulator() {
    return new BeanPopulator<PolicyPeriod>() {
      public void execute(final PolicyPeriod bean) {
        // The flag is read when the populator runs, not when it was registered, so
        // withTerritoryCodesLeftBlank works after construction.
        if (JobBuilder.this._fillBlankTerritoryCodes) {
          final Bundle bundle = bean.getBundle();
          for (PolicyLocation location : bean.getPolicyLocations()) {
            fillBlankTerritoryCodes(location, bundle);
          }
        }
      }
    };
  }

  /**
   * Only codes with a null value are filled, and only when the location's state maps to a
   * jurisdiction. For each blank code, a new lookup criteria entity is created in the period's
   * bundle and limited to that jurisdiction, the code's line pattern and its effective date. The
   * first territory found supplies the code; with no match the code stays blank.
   */
  private void fillBlankTerritoryCodes(PolicyLocation policyLocation, Bundle bundle) {
    Jurisdiction jurisdiction =
            StateJurisdictionMappingUtil.getJurisdictionMappingForState(InternalMethods.internal(policyLocation).getStateInternal());
    for (final TerritoryCode code : policyLocation.getTerritoryCodes()) {
      if (code.getCode() == null && jurisdiction != null) {
        TerritoryLookupCriteria criteria = TerritoryLookupCriteria.TYPE.newInstance(bundle);
        criteria.setState(jurisdiction);
        criteria.setPolicyLinePattern(code.getPolicyLinePattern());
        criteria.populateEffectiveOnDate(code);
        // The territory finder is reached by class and method name through reflection, and its
        // result is cast to a DBTerritory query result.
        IQueryBeanResult<DBTerritory> queryProcessor =
                (IQueryBeanResult<DBTerritory>) ReflectUtil.invokeStaticMethod("gw.lob.common.TerritoryFinderLegacyBridge",
                        "findTerritoriesByCriteria", new Object[]{criteria});
        if (queryProcessor.getCount() > 0) {
          DBTerritory territory = queryProcessor.getFirstResult();
          code.setCode(territory.getCode());
        }
      }
    }
  }

  /**
   * Post Process populators start here
   */
  private BeanPopulator<PolicyPeriod> postProcess1Populator() {
    return new BeanPopulator<PolicyPeriod>() {
      public void execute(final PolicyPeriod period) {
        // Does nothing when neither bound was set; otherwise a missing bound falls back to the
        // period's current one, e.g. setting only periodEnd keeps the existing start.
        if (JobBuilder.this.periodStart != null || JobBuilder.this.periodEnd != null) {
          Date start = JobBuilder.this.periodStart == null ? period.getPeriodStart() : JobBuilder.this.periodStart;
          Date end = JobBuilder.this.periodEnd == null ? period.getPeriodEnd() : JobBuilder.this.periodEnd;
          period.setPeriodWindow(start, end);
        }
        if (JobBuilder.this._finalAuditOption != null) {
          period.getPolicyTerm().setFinalAuditOption(JobBuilder.this._finalAuditOption);
        }
        if (JobBuilder.this._primaryPolicyLocation != null) {
          // Takes the bean most recently created by the stored location builder, so that location
          // must already be built when this populator runs.
          period.setPrimaryLocation(JobBuilder.this._primaryPolicyLocation.getLastCreatedBean());
        }
      }
    };
  }

  private BeanPopulator<PolicyPeriod> postProcess3Populator() {
    return new BeanPopulator<PolicyPeriod>() {
      public void execute(final PolicyPeriod policyPeriod) {
        if (JobBuilder.this.jobCloseDate != null) {
          policyPeriod.getJob().setCloseDate(JobBuilder.this.jobCloseDate);
        }
        if (JobBuilder.this._userAssignment != null) {
          final Job job = policyPeriod.getJob();
          UserRoleAssignmentDelegate existingAssignment = job.getUserRoleAssignmentByRole(UserRoleConstants.TC_CREATOR.get());
          if (existingAssignment != null) {
            existingAssignment.setAssignedUser(JobBuilder.this._userAssignment);
            if (JobBuilder.this._groupAssignment != null) {
              existingAssignment.setAssignedGroup(JobBuilder.this._groupAssignment);
            }
          } else {
            UserRoleAssignmentImpl.assignUserToOwnerAsCreator(JobBuilder.this._userAssignment, job);
          }
        }
        if (JobBuilder.this._nextRenewalCheckDate != null) {
          policyPeriod.getPolicyTerm().setNextRenewalCheckDate(JobBuilder.this._nextRenewalCheckDate);
        }
        if (JobBuilder.this._nextArchiveCheckDate != null) {
          policyPeriod.getPolicyTerm().setNextArchiveCheckDate(JobBuilder.this._nextArchiveCheckDate);
        }
        // Always assigned, so without withDesc the job description is set to null.
        policyPeriod.getJob().setDescription(JobBuilder.this._jobDescription);
      }
    };
  }

  /**
   * Runs at priority 11, just below the blank-code fill at 12, and asks the period to update its
   * territory codes.
   */
  private BeanPopulator<PolicyPeriod> territoryCodeCleanupPopulator() {
    return new BeanPopulator<PolicyPeriod>() {
      @Override
      public void execute(final PolicyPeriod bean) {
        bean.updateTerritoryCodes();
      }
    };
  }
}
