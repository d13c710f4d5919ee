/*
 * Produces the AuditInformation for a given period under audit, in one of two modes. By default
 * createBean returns the period's existing AuditInformation whose schedule type matches the
 * builder's (final audit unless changed), and rejects explicit period dates. After
 * isNewToPeriodUnderAudit it creates a new instance instead, and a populator fills its period,
 * received, init and due dates from the builder's fields or from the period. withPeriodUnderAudit
 * must be called before creation.
 */
package gw.api.builder;

import com.elnovio.pc.system.internal.InternalMethods;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.CurrencyUtil;
import gw.api.util.DateUtil;
import gw.pc.policy.audit.entity.AuditInformation;
import gw.pc.policy.audit.typekey.AuditMethod;
import gw.pc.policy.audit.typekey.AuditScheduleType;
import gw.pc.policy.audit.typekey.RevisionType;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Populates AuditInformation.
 */
public class AuditInformationBuilder extends DataBuilder<AuditInformation, AuditInformationBuilder> {
  /**
   * Kept in a field as well as set on the bean, so createBean can match it against the period's
   * existing audit informations.
   */
  private AuditScheduleType auditScheduleType;
  private Date auditPeriodStartDate;
  private Date auditPeriodEndDate;
  private Date auditReceivedDate;
  private Date initDate;
  private Date dueDate;
  private PolicyPeriod policyPeriod;
  /**
   * True means reuse the period's existing information; isNewToPeriodUnderAudit clears it and
   * nothing sets it back.
   */
  private boolean useAuditInfoFromPeriod = true;

  public AuditInformationBuilder() {
    super(AuditInformation.TYPE.get());

    // Creates a policy at construction time; withPeriodUnderAudit later replaces it with the
    // period's own policy.
    withPolicy(new PolicyBuilder().create());
    withAuditMethod(AuditMethod.TC_PHYSICAL.get());
    withAuditScheduleType(AuditScheduleType.TC_FINALAUDIT.get());
    addPopulator(1, new BeanPopulator<AuditInformation>() {
      @Override
      public void execute(AuditInformation auditInfo) {
        // Does nothing for reused information, so its dates stay as the period has them.
        if (!useAuditInfoFromPeriod) {
          // Unset start or end dates fall back to the period's own start and end.
          Date periodStart = auditPeriodStartDate != null ? auditPeriodStartDate : policyPeriod.getPeriodStart();
          InternalMethods.internal(auditInfo).setAuditPeriodStartDate(periodStart);
          Date periodEnd = auditPeriodEndDate != null ? auditPeriodEndDate : policyPeriod.getPeriodEnd();
          InternalMethods.internal(auditInfo).setAuditPeriodEndDate(periodEnd);
          auditInfo.setReceivedDate(auditReceivedDate);

          // Equal dates pass; only a start strictly after the end is refused.
          if (auditInfo.getAuditPeriodStartDate().after(auditInfo.getAuditPeriodEndDate())) {
            throw new IllegalStateException("AuditPeriodStartDate must be before AuditPeriodEndDate");
          }
          if (initDate != null) {
            auditInfo.setInitDate(initDate);
          } else {
            // Without explicit dates, init is ten business days before the period end and due is
            // ten business days after it, so both dates follow the period end.
            auditInfo.setInitDate(DateUtil.addBusinessDays(auditInfo.getAuditPeriodEndDate(), -10));
          }
          if (dueDate != null) {
            auditInfo.setDueDate(dueDate);
          } else {
            auditInfo.setDueDate(DateUtil.addBusinessDays(auditInfo.getAuditPeriodEndDate(), 10));
          }
        }
      }
    });
  }

  @Override
  protected AuditInformation createBean(BuilderContext context) {
    // Checked first, because both modes read the period.
    if (policyPeriod == null) {
      throw new IllegalStateException("AuditInformation can only be created with a policyPeriod under audit");
    }
    // In reuse mode the dates come from the period, so supplying either date is an error.
    if (useAuditInfoFromPeriod && (auditPeriodStartDate != null || auditPeriodEndDate != null)) {
      throw new IllegalStateException("If is not NewToPeriodUnderAudit, AuditPeriodStartDate and AuditPeriodEndDate need not be specified");
    }
    if (useAuditInfoFromPeriod && auditPeriodStartDate == null && auditPeriodEndDate == null) {
      /*
       * If this is THE AuditInformation from the policy period, we just get it from the existing PeriodUnderAudit
       */
      AuditInformation[] auditInfos = policyPeriod.getAuditInformations();
      // Returns the first match in array order, so if several share the schedule type, the later
      // ones are not returned here.
      for (AuditInformation i : auditInfos) {
        if (auditScheduleType.equals(i.getAuditScheduleType())) {
          return i;
        }
      }
      throw new IllegalStateException("None of the AuditInformations under policyPeriod match the specified AuditScheduleType in builder(default is finalAudit)");
    }
    // Otherwise create an AuditInformation that is NewToPeriodUnderAudit
    return AuditInformation.TYPE.newInstance(context.getBundle().getBundle());
  }

  public AuditInformationBuilder withAuditMethod(AuditMethod value) {
    set(AuditInformation.AUDITMETHOD_PROP.get(), value);
    return this;
  }

  public AuditInformationBuilder withAuditPeriodStartDate(Date value) {
    auditPeriodStartDate = value;
    return this;
  }

  public AuditInformationBuilder withAuditPeriodEndDate(Date value) {
    auditPeriodEndDate = value;
    return this;
  }

  public AuditInformationBuilder withAuditReceivedDate(Date value) {
    auditReceivedDate = value;
    return this;
  }

  public AuditInformationBuilder withInitDate(Date value) {
    initDate = value;
    return this;
  }

  public AuditInformationBuilder withDueDate(Date value) {
    dueDate = value;
    return this;
  }

  public AuditInformationBuilder withPolicy(Policy value) {
    set(AuditInformation.POLICY_PROP.get(), value);
    return this;
  }

  public AuditInformationBuilder withPeriodUnderAudit(PolicyPeriod period) {
    // Records the period and copies its policy and policy term onto the bean; a null period throws
    // NullPointerException.
    policyPeriod = period;
    withPolicy(period.getPolicy());
    set(AuditInformation.POLICYTERM_PROP.get(), period.getPolicyTerm());
    return this;
  }

  public AuditInformationBuilder waive(boolean value) {
    set(AuditInformation.WAIVE_PROP.get(), Boolean.valueOf(value));
    return this;
  }

  public AuditInformationBuilder withActualAuditMethod(AuditMethod value) {
    set(AuditInformation.ACTUALAUDITMETHOD_PROP.get(), value);
    return this;
  }

  public AuditInformationBuilder withInstructions(String value) {
    set(AuditInformation.INSTRUCTIONS_PROP.get(), value);
    return this;
  }

  public AuditInformationBuilder withAuditFee(BigDecimal value) {
    // Wraps the amount in the default currency, e.g. 250 becomes a 250 amount in that currency.
    return withAuditFee(new MonetaryAmount(value, CurrencyUtil.getDefaultCurrency()));
  }

  public AuditInformationBuilder withAuditFee(MonetaryAmount value) {
    set(AuditInformation.AUDITFEE_PROP.get(), value);
    return this;
  }

  public AuditInformationBuilder withAuditScheduleType(AuditScheduleType value) {
    auditScheduleType = value;
    set(AuditInformation.AUDITSCHEDULETYPE_PROP.get(), value);
    return this;
  }

  public AuditInformationBuilder withRevisionType(RevisionType value) {
    set(AuditInformation.REVISIONTYPE_PROP.get(), value);
    return this;
  }

  public AuditInformationBuilder isNewToPeriodUnderAudit() {
    // Switches createBean to making a new instance and lets the date populator run; the explicit
    // period-date setters are accepted only after this.
    useAuditInfoFromPeriod = false;
    return this;
  }
}
