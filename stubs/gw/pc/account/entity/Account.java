// Stand-in for the platform's Account entity: a customer account, with its contacts, locations,
// producer codes and user roles; it derives its primary location from its holder and creates
// submissions for a product.
package gw.pc.account.entity;

import com.elnovio.pc.domain.linkedobject.LinkedObjectContainer;
import com.elnovio.pc.domain.account.impl.AccountImpl;

import gw.api.productmodel.PolicyLinePattern;
import gw.api.productmodel.Product;
import gw.api.system.database.SequenceUtil;
import gw.api.util.StateJurisdictionMappingUtil;
import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.account.typekey.AccountStatus;
import gw.pc.assignment.entity.AccountUserRoleAssignment;
import gw.pc.job.entity.JobGroup;
import gw.pc.job.entity.Submission;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.lines.entity.PolicyLine;
import gw.pc.policy.period.entity.EffectiveDatedFields;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pc.product.entity.ProducerSelection;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.CustomerServiceTier;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Calendar;
import java.util.Date;

public interface Account extends KeyableBean, LinkedObjectContainer {
  EntityTypeReference<Account> TYPE = new EntityTypeReference<>(Account.class);
  PropertyReference ACCOUNTNUMBER_PROP = new PropertyReference(Account.class, "AccountNumber");
  PropertyReference ACCOUNTORGTYPE_PROP = new PropertyReference(Account.class, "AccountOrgType");
  PropertyReference ACCOUNTSTATUS_PROP = new PropertyReference(Account.class, "AccountStatus");
  PropertyReference BUSOPSDESC_PROP = new PropertyReference(Account.class, "BusOpsDesc");
  PropertyReference FROZEN_PROP = new PropertyReference(Account.class, "Frozen");
  PropertyReference INDUSTRYCODE_PROP = new PropertyReference(Account.class, "IndustryCode");
  PropertyReference LINKCONTACTS_PROP = new PropertyReference(Account.class, "LinkContacts");
  PropertyReference ORIGINATIONDATE_PROP = new PropertyReference(Account.class, "OriginationDate");
  PropertyReference PRIMARYLANGUAGE_PROP = new PropertyReference(Account.class, "PrimaryLanguage");
  ArrayPropertyReference ACCOUNTCONTACTS_PROP = new ArrayPropertyReference(Account.class, "AccountContacts", AccountContact.class, "Account");
  ArrayPropertyReference ACCOUNTLOCATIONS_PROP = new ArrayPropertyReference(Account.class, "AccountLocations", AccountLocation.class, "Account");
  ArrayPropertyReference PRODUCERCODES_PROP = new ArrayPropertyReference(Account.class, "ProducerCodes", AccountProducerCode.class, "Account");
  ArrayPropertyReference ROLEASSIGNMENTS_PROP = new ArrayPropertyReference(Account.class, "RoleAssignments", AccountUserRoleAssignment.class, "Account");

  String getAccountNumber();

  AccountProducerCode[] getProducerCodes();

  void addToProducerCodes(AccountProducerCode producerCode);

  AccountContact[] getAccountContacts();

  void addToAccountContacts(AccountContact accountContact);

  AccountLocation[] getAccountLocations();

  void addToAccountLocations(AccountLocation location);

  AccountLocation getPrimaryLocation();

  void setPrimaryLocation(AccountLocation location);

  AccountStatus getAccountStatus();

  void setAccountStatus(AccountStatus status);

  Currency getPreferredCoverageCurrency();

  void setPreferredCoverageCurrency(Currency currency);

  Currency getPreferredSettlementCurrency();

  CustomerServiceTier getServiceTier();

  AccountUserRoleAssignment[] getRoleAssignments();

  /** A new location of this account, in the account's bundle. */
  default AccountLocation newLocation() {
    AccountLocation location = AccountLocation.TYPE.newInstance(getBundle());
    addToAccountLocations(location);
    return location;
  }

  /** The account holder role among the account's contacts; null when there is none. */
  default AccountHolder getAccountHolder() {
    for (AccountContact accountContact : getAccountContacts()) {
      for (AccountContactRole role : accountContact.getRoles()) {
        if (role instanceof AccountHolder) {
          return (AccountHolder) role;
        }
      }
    }
    return null;
  }

  /** A new location, copied from the account holder's primary address, becomes the primary location. */
  default void createPrimaryLocationFromMainContact() {
    AccountLocation location = newLocation();
    Contact holder = getAccountHolder().getAccountContact().getContact();
    if (holder.getPrimaryAddress() != null) {
      holder.getPrimaryAddress().copyInto(location);
    }
    location.setFieldValue("LocationNum", getAccountLocations().length);
    setPrimaryLocation(location);
  }

  default UserRoleAssignmentDelegate getUserRoleAssignmentByRole(UserRole role) {
    for (AccountUserRoleAssignment assignment : getRoleAssignments()) {
      if (role.equals(assignment.getRole())) {
        return assignment;
      }
    }
    return null;
  }

  /** The account contact of this contact, added to the account when it has none. */
  default AccountContact findOrAddAccountContact(Contact contact) {
    for (AccountContact accountContact : getAccountContacts()) {
      if (contact.equals(accountContact.getContact())) {
        return accountContact;
      }
    }
    AccountContact accountContact = AccountContact.TYPE.newInstance(getBundle());
    accountContact.setContact(contact);
    addToAccountContacts(accountContact);
    return accountContact;
  }

  /**
   * A new submission on a new policy of the product: its job group, policy, term and first period,
   * which starts on the selection's default effective date, runs a year and holds one line per line
   * pattern of the product.
   */
  default Submission createSubmission(Product product, ProducerSelection producerSelection) {
    Policy policy = Policy.TYPE.newInstance(getBundle());
    policy.setAccount(this);
    policy.setProduct(product);
    policy.setProducerCodeOfService(producerSelection.getProducerCode());
    JobGroup group = JobGroup.TYPE.newInstance(getBundle());
    Submission submission = Submission.TYPE.newInstance(getBundle());
    submission.setPolicy(policy);
    submission.setJobNumber(String.valueOf(SequenceUtil.next(1000001, "JobNumber")));
    submission.setJobGroup(group);
    PolicyTerm term = PolicyTerm.TYPE.newInstance(getBundle());
    term.setPolicy(policy);
    PolicyPeriod period = PolicyPeriod.TYPE.newInstance(getBundle());
    period.setPolicy(policy);
    period.setPolicyTerm(term);
    period.setStatus(PolicyPeriodStatus.TC_NEW.get());
    Date start = producerSelection.getDefaultPPEffDate() != null ? producerSelection.getDefaultPPEffDate() : new Date();
    Calendar end = Calendar.getInstance();
    end.setTime(start);
    end.add(Calendar.YEAR, 1);
    period.setPeriodWindow(start, end.getTime());
    period.setFieldValue("ProducerCodeOfRecord", producerSelection.getProducerCode());
    period.setFieldValue("PreferredCoverageCurrency", getPreferredCoverageCurrency());
    if (getPrimaryLocation() != null) {
      period.setFieldValue("BaseState", StateJurisdictionMappingUtil.getJurisdictionMappingForState((State) getPrimaryLocation().getFieldValue("State")));
    }
    EffectiveDatedFields fields = EffectiveDatedFields.TYPE.newInstance(getBundle());
    fields.setBranch(period);
    period.setEffectiveDatedFields(fields);
    fields.setProducerCode(producerSelection.getProducerCode());
    for (PolicyLinePattern pattern : product.getPolicyLinePatterns()) {
      PolicyLine line = PolicyLine.TYPE.newInstance(getBundle());
      line.setPatternCode(pattern.getCode());
      period.addToLines(line);
    }
    submission.addToPeriods(period);
    submission.setLatestPeriod(period);
    return submission;
  }
}
