// Stand-in for the platform's PolicyPeriod entity: one period (branch) of a policy, made by a job,
// in a policy term: its lines, locations, contacts, answers, UW issues and billing choices, and the
// operations the builders call on it (named insureds, computed values, territory codes, the job
// process, the copy a job starts from it).
package gw.pc.policy.period.entity;

import com.elnovio.pc.domain.linkedobject.LinkedObjectContainer;
import gw.api.job.IJobProcess;
import gw.api.productmodel.Offering;
import gw.api.productmodel.Question;
import gw.entity.ArrayPropertyReference;
import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.account.entity.AccountContact;
import gw.pc.account.entity.AccountHolder;
import gw.pc.account.entity.NamedInsured;
import gw.pc.billing.entity.BillingInvoiceStream;
import gw.pc.billing.entity.PaymentPlanSummary;
import gw.pc.billing.typekey.BillingMethod;
import gw.pc.contact.entity.PolicyContactRole;
import gw.pc.contact.entity.PolicyNamedInsured;
import gw.pc.contact.entity.PolicyPriNamedInsured;
import gw.pc.contact.entity.PolicySecNamedInsured;
import gw.pc.job.entity.Issuance;
import gw.pc.job.entity.Job;
import gw.pc.job.entity.Renewal;
import gw.pc.policy.audit.entity.AuditInformation;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.entity.UWIssue;
import gw.pc.policy.lines.entity.PolicyLine;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.policy.typekey.TermType;
import gw.pc.product.entity.TerritoryCode;
import gw.pc.question.entity.AnswerContainer;
import gw.pc.question.entity.PCAnswerDelegate;
import gw.pc.question.entity.PeriodAnswer;
import gw.pc.workflow.entity.PolicyPeriodWorkflow;
import gw.pl.contact.entity.Contact;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.BeanHandler;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.billing.PaymentPlanData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface PolicyPeriod extends KeyableBean, LinkedObjectContainer, AnswerContainer {
  EntityTypeReference<PolicyPeriod> TYPE = new EntityTypeReference<>(PolicyPeriod.class);
  DynamicPropertyReference PUBLICID_DYNPROP = new DynamicPropertyReference(PolicyPeriod.class, "PublicID");
  PropertyReference PRODUCERCODEOFRECORD_PROP = new PropertyReference(PolicyPeriod.class, "ProducerCodeOfRecord");
  PropertyReference POLICY_PROP = new PropertyReference(PolicyPeriod.class, "Policy");
  PropertyReference JOB_PROP = new PropertyReference(PolicyPeriod.class, "Job");
  PropertyReference BASESTATE_PROP = new PropertyReference(PolicyPeriod.class, "BaseState");
  PropertyReference TOTALCOSTRPT_PROP = new PropertyReference(PolicyPeriod.class, "TotalCostRPT");
  PropertyReference TOTALPREMIUMRPT_PROP = new PropertyReference(PolicyPeriod.class, "TotalPremiumRPT");
  PropertyReference SEGMENT_PROP = new PropertyReference(PolicyPeriod.class, "Segment");
  PropertyReference WRITTENDATE_PROP = new PropertyReference(PolicyPeriod.class, "WrittenDate");
  PropertyReference EFFECTIVEDATEDFIELDS_PROP = new PropertyReference(PolicyPeriod.class, "EffectiveDatedFields");
  PropertyReference UWCOMPANY_PROP = new PropertyReference(PolicyPeriod.class, "UWCompany");
  PropertyReference SINGLECHECKINGPATTERNCODE_PROP = new PropertyReference(PolicyPeriod.class, "SingleCheckingPatternCode");
  PropertyReference SERIESCHECKINGPATTERNCODE_PROP = new PropertyReference(PolicyPeriod.class, "SeriesCheckingPatternCode");
  PropertyReference QUOTEHIDDEN_PROP = new PropertyReference(PolicyPeriod.class, "QuoteHidden");
  PropertyReference EDITLOCKED_PROP = new PropertyReference(PolicyPeriod.class, "EditLocked");
  PropertyReference TERMNUMBER_PROP = new PropertyReference(PolicyPeriod.class, "TermNumber");
  PropertyReference PREFERREDSETTLEMENTCURRENCY_PROP = new PropertyReference(PolicyPeriod.class, "PreferredSettlementCurrency");
  PropertyReference BRANCHNUMBER_PROP = new PropertyReference(PolicyPeriod.class, "BranchNumber");
  ArrayPropertyReference LINES_PROP = new ArrayPropertyReference(PolicyPeriod.class, "Lines", PolicyLine.class, "Branch");
  ArrayPropertyReference POLICYCONTACTROLES_PROP = new ArrayPropertyReference(PolicyPeriod.class, "PolicyContactRoles", PolicyContactRole.class, "Branch");
  ArrayPropertyReference UWISSUESINCLUDINGSOFTDELETED_PROP = new ArrayPropertyReference(PolicyPeriod.class, "UWIssuesIncludingSoftDeleted", UWIssue.class, "Branch");
  ArrayPropertyReference POLICYLOCATIONS_PROP = new ArrayPropertyReference(PolicyPeriod.class, "PolicyLocations", PolicyLocation.class, "Branch");
  ArrayPropertyReference PERIODANSWERS_PROP = new ArrayPropertyReference(PolicyPeriod.class, "PeriodAnswers", PeriodAnswer.class, "Branch");

  Job getJob();

  void setJob(Job job);

  Policy getPolicy();

  void setPolicy(Policy policy);

  PolicyTerm getPolicyTerm();

  void setPolicyTerm(PolicyTerm term);

  PolicyPeriodStatus getStatus();

  void setStatus(PolicyPeriodStatus status);

  String getPolicyNumber();

  void setPolicyNumber(String policyNumber);

  Date getPeriodStart();

  Date getPeriodEnd();

  void setPeriodStart(Date start);

  void setPeriodEnd(Date end);

  void setTermType(TermType termType);

  PolicyPeriod getBasedOn();

  void setBasedOn(PolicyPeriod basedOn);

  void setEditEffectiveDate(Date date);

  Date getCancellationDate();

  void setCancellationDate(Date date);

  PolicyPeriodWorkflow getActiveWorkflow();

  void setActiveWorkflow(PolicyPeriodWorkflow workflow);

  /** The date a job edits this period from: the one its job set, or the period start. */
  default Date getEditEffectiveDate() {
    Date date = (Date) getFieldValue("EditEffectiveDate");
    return date != null ? date : getPeriodStart();
  }

  /** A bound period is the policy's in its window. */
  default boolean isPromoted() {
    return PolicyPeriodStatus.TC_BOUND.get().equals(getStatus());
  }

  default Renewal getRenewal() {
    return (Renewal) getJob();
  }

  default Issuance getIssuance() {
    return (Issuance) getJob();
  }

  /** The audit informations of this period's term. */
  default AuditInformation[] getAuditInformations() {
    return getPolicyTerm().getAuditInformations();
  }

  void setOffering(Offering offering);

  EffectiveDatedFields getEffectiveDatedFields();

  void setEffectiveDatedFields(EffectiveDatedFields fields);

  PolicyLine[] getLines();

  void addToLines(PolicyLine line);

  PolicyLocation[] getPolicyLocations();

  void addToPolicyLocations(PolicyLocation location);

  PolicyLocation getPrimaryLocation();

  void setPrimaryLocation(PolicyLocation location);

  PolicyContactRole[] getPolicyContactRoles();

  void addToPolicyContactRoles(PolicyContactRole role);

  void removeFromPolicyContactRoles(PolicyContactRole role);

  PeriodAnswer[] getPeriodAnswers();

  void addToPeriodAnswers(PeriodAnswer answer);

  UWIssue[] getUWIssuesIncludingSoftDeleted();

  PolicyAddress getPolicyAddress();

  void setPolicyAddress(PolicyAddress address);

  void setQuoteHidden(Boolean hidden);

  void setEditLocked(Boolean locked);

  void setRateAsOfDate(Date date);

  void setPreferredSettlementCurrency(Currency currency);

  void setBillingMethod(BillingMethod method);

  void setAltBillingAccountNumber(String number);

  void setInvoiceStreamCode(String code);

  void setCustomBilling(Boolean customBilling);

  BillingInvoiceStream getNewInvoiceStream();

  void setNewInvoiceStream(BillingInvoiceStream stream);

  PaymentPlanSummary getSelectedPaymentPlan();

  void setSelectedPaymentPlan(PaymentPlanSummary plan);

  void setDepositAmount(MonetaryAmount amount);

  /** The payment plans the billing system offers for this period. */
  default PaymentPlanData[] retrievePaymentPlans() {
    return PaymentPlanData.offeredPlans();
  }

  default void setPeriodWindow(Date start, Date end) {
    setPeriodStart(start);
    setPeriodEnd(end);
  }

  /** The process that moves this period's job through its steps. */
  default IJobProcess getJobProcessInternal() {
    return getJob().createJobProcess(this);
  }

  default PolicyNamedInsured[] getNamedInsureds() {
    List<PolicyNamedInsured> result = new ArrayList<>();
    for (PolicyContactRole role : getPolicyContactRoles()) {
      if (role instanceof PolicyNamedInsured) {
        result.add((PolicyNamedInsured) role);
      }
    }
    return result.toArray(new PolicyNamedInsured[0]);
  }

  default PolicyPriNamedInsured getPrimaryNamedInsured() {
    for (PolicyContactRole role : getPolicyContactRoles()) {
      if (role instanceof PolicyPriNamedInsured) {
        return (PolicyPriNamedInsured) role;
      }
    }
    return null;
  }

  default PolicySecNamedInsured getSecondaryNamedInsured() {
    for (PolicyContactRole role : getPolicyContactRoles()) {
      if (role instanceof PolicySecNamedInsured) {
        return (PolicySecNamedInsured) role;
      }
    }
    return null;
  }

  /** With no primary named insured yet, the account holder becomes it. */
  default void maybeCreatePrimaryNamedInsuredFromMainAccountContact() {
    AccountHolder holder = getPolicy().getAccount().getAccountHolder();
    if (getPrimaryNamedInsured() == null && holder != null) {
      changePrimaryNamedInsuredTo(holder.getAccountContact().getContact());
    }
  }

  default void changePrimaryNamedInsuredTo(Contact contact) {
    changeNamedInsuredTo(contact, getPrimaryNamedInsured(), PolicyPriNamedInsured.TYPE.newInstance(getBundle()));
  }

  default void changeSecondaryNamedInsuredTo(Contact contact) {
    changeNamedInsuredTo(contact, getSecondaryNamedInsured(), PolicySecNamedInsured.TYPE.newInstance(getBundle()));
  }

  /** Keeps the current role if it is already the contact's; otherwise the new role, on the contact's named insured role, replaces it. */
  default void changeNamedInsuredTo(Contact contact, PolicyNamedInsured current, PolicyNamedInsured created) {
    if (current != null && contact.equals(current.getAccountContactRole().getAccountContact().getContact())) {
      getBundle().delete(created);
      return;
    }
    if (current != null) {
      removeFromPolicyContactRoles(current);
    }
    AccountContact accountContact = getPolicy().getAccount().findOrAddAccountContact(contact);
    created.setAccountContactRole(accountContact.findOrAddRole(NamedInsured.TYPE.get()));
    addToPolicyContactRoles(created);
  }

  /**
   * Brings the values derived from others up to date: the effective dated fields' named insureds,
   * the policy address (from the primary named insured when none is set), the primary location
   * (the first one when none is set) and the location numbers.
   */
  default void syncComputedValues() {
    EffectiveDatedFields fields = getEffectiveDatedFields();
    fields.setPrimaryNamedInsured(getPrimaryNamedInsured());
    fields.setSecondaryNamedInsured(getSecondaryNamedInsured());
    if (getPolicyAddress() == null && getPrimaryNamedInsured() != null) {
      Contact contact = getPrimaryNamedInsured().getAccountContactRole().getAccountContact().getContact();
      if (contact.getPrimaryAddress() != null) {
        PolicyAddress address = PolicyAddress.TYPE.newInstance(getBundle());
        address.assignToSource(contact.getPrimaryAddress());
        setPolicyAddress(address);
      }
    }
    fields.setPolicyAddress(getPolicyAddress());
    PolicyLocation[] locations = getPolicyLocations();
    if (getPrimaryLocation() == null && locations.length > 0) {
      setPrimaryLocation(locations[0]);
    }
  }

  /** Gives every location one territory code per line pattern of the period, and drops codes of lines it no longer has. */
  default void updateTerritoryCodes() {
    List<String> lineCodes = new ArrayList<>();
    for (PolicyLine line : getLines()) {
      lineCodes.add(line.getPatternCode());
    }
    for (PolicyLocation location : getPolicyLocations()) {
      List<String> present = new ArrayList<>();
      for (TerritoryCode code : location.getTerritoryCodes()) {
        String lineCode = code.getPolicyLinePatternCode();
        if (!lineCodes.contains(lineCode)) {
          location.removeFromTerritoryCodes(code);
        } else {
          present.add(lineCode);
        }
      }
      for (PolicyLine line : getLines()) {
        if (!present.contains(line.getPatternCode())) {
          TerritoryCode code = TerritoryCode.TYPE.newInstance(getBundle());
          location.addToTerritoryCodes(code);
          code.setPolicyLinePattern(line.getPattern());
        }
      }
    }
  }

  /** A new draft branch of the same job, a copy of this period. */
  default PolicyPeriod createDraftMultiVersionJobBranch() {
    return copyPeriod();
  }

  /** A new period in status New that copies this one with all that hangs from it. */
  default PolicyPeriod copyPeriod() {
    PolicyPeriod branch = (PolicyPeriod) BeanHandler.copyWithContents(this);
    branch.setStatus(PolicyPeriodStatus.TC_NEW.get());
    return branch;
  }

  /** A new answer to the question on this period. */
  default PCAnswerDelegate createAnswer(Question question) {
    PeriodAnswer answer = PeriodAnswer.TYPE.newInstance(getBundle());
    answer.setQuestionCode(question.getCode());
    addToPeriodAnswers(answer);
    return answer;
  }
}
