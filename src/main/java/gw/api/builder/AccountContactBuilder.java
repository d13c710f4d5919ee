package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.ContactBuilder;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.ValueGenerator;
import gw.command.critical.KeyGenerator;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountContact;
import gw.pc.account.entity.AccountContactRole;
import gw.pl.contact.entity.Contact;

import java.util.Date;

/**
 * Data builder for {@link AccountContact}
 */
public class AccountContactBuilder extends DataBuilder<AccountContact, AccountContactBuilder> {
  /**
   * Once true, this stays true for the builder's lifetime; a later non-null withContact does not
   * reset it, though the later value is still set.
   */
  private boolean setNull = false;

  public AccountContactBuilder() {
    super(AccountContact.TYPE.get());
  }

  /**
   * Override the default so we can provide a default contact for this account contact if one has not been previously set.
   */
  @Override
  protected AccountContact createBean(BuilderContext context) {
    // A populator is present when either withContact overload ran with a non-null value, so the
    // default is added only when nothing was registered.
    Object contactPopulator = getPopulator(AccountContact.CONTACT_PROP.get());
    // Without the setNull check, an explicit null contact would be silently replaced by a default
    // person.
    if (contactPopulator == null && !setNull) {
      // no contact has been supplied so supply a default
      withContact(new PersonBuilder());
    }
    // The default contact is registered before the base class creates the bean, so it takes part
    // in this build.
    return super.createBean(context);
  }

  /**
   * Sets the contact of this {@code AccountContact} to the contact required by {@code contactBuilder}.
   * <p>
   * If {@code contactBuilder} is null, then no contact will be associated with this {@code AccountContact}.  This overrides the default
   * builder behavior for account contacts which is to build a contact if no contact has been explicitly registered.
   *
   * @param contactBuilder the builder for this account's contact
   * @return this builder
   */
  public AccountContactBuilder withContact(ContactBuilder contactBuilder) {
    // Passing null records the wish for no contact, which createBean then honours instead of
    // adding a default.
    if (contactBuilder == null) {
      setNull = true;
    }
    set(AccountContact.CONTACT_PROP.get(), contactBuilder);
    return this;
  }

  /**
   * Sets the contact of this {@code AccountContact} to {@code contact}.
   * <p>
   * If {@code contact} is null, then no contact will be associated with this {@code AccountContact}.  This overrides the default
   * builder behavior for account contacts which is to build a contact if no contact has been explicitly registered.
   *
   * @param contact the contact for this account
   * @return this builder
   */
  public AccountContactBuilder withContact(Contact contact) {
    if (contact == null) {
      setNull = true;
    }
    set(AccountContact.CONTACT_PROP.get(), contact);
    return this;
  }

  /**
   * Unlike the implicit default in createBean, this person gets generated first name, last name
   * and email values.
   */
  public AccountContactBuilder withDefaultContact() {
    return withContact(new PersonBuilder().withFirstName(KeyGenerator.getFirstName()).withLastName(KeyGenerator.getLastName()).withEmailAddress1(KeyGenerator.getEmail()));
  }

  public AccountContactBuilder onAccount(ValueGenerator<Account> accountGenerator) {
    set(AccountContact.ACCOUNT_PROP.get(), accountGenerator);
    return this;
  }

  public AccountContactBuilder onAccount(Account account) {
    // The bean is wrapped so both overloads share the generator-based setter.
    return onAccount(wrapBean(account));
  }

  public AccountContactBuilder withRole(ValueGenerator<? extends AccountContactRole> accountContactRoleGenerator) {
    // Roles accumulate rather than replace, so calling several role methods gives the contact all
    // of those roles.
    addAdditiveArrayElement(AccountContact.ROLES_PROP.get(), accountContactRoleGenerator);
    return this;
  }

  public AccountContactBuilder withRole(AccountContactRole accountContactRole) {
    return withRole(wrapBean(accountContactRole));
  }

  public AccountContactBuilder asAccountHolder() {
    // Each call adds another role element; calling it twice adds the role twice.
    withRole(new AccountHolderBuilder());
    return this;
  }

  public AccountContactBuilder asAccountingContact() {
    withRole(new AccountingContactBuilder());
    return this;
  }

  public AccountContactBuilder asClaimsInfoContact() {
    withRole(new ClaimsInfoContactBuilder());
    return this;
  }

  public AccountContactBuilder asInspectionContact() {
    withRole(new InspectionContactBuilder());
    return this;
  }

  public AccountContactBuilder asSecondaryContact() {
    withRole(new SecondaryContactBuilder());
    return this;
  }

  public AccountContactBuilder asAdditionalInsured() {
    withRole(new AdditionalInsuredBuilder());
    return this;
  }

  public AccountContactBuilder asAdditionalInterest() {
    withRole(new AdditionalInterestBuilder());
    return this;
  }

  public AccountContactBuilder asBillingContact() {
    withRole(new BillingContactBuilder());
    return this;
  }

  public AccountContactBuilder asDriver() {
    withRole(new DriverBuilder());
    return this;
  }

  public AccountContactBuilder asLaborClient() {
    withRole(new LaborClientBuilder());
    return this;
  }

  public AccountContactBuilder asLaborContractor() {
    withRole(new LaborContractorBuilder());
    return this;
  }

  public AccountContactBuilder asNamedInsured() {
    withRole(new NamedInsuredBuilder());
    return this;
  }

  public AccountContactBuilder asOwnerOfficer() {
    withRole(new OwnerOfficerBuilder());
    return this;
  }

  public AccountContactBuilder asActive() {
    set(AccountContact.ACTIVE_PROP.get(), true);
    return this;
  }

  public AccountContactBuilder asInactive() {
    set(AccountContact.ACTIVE_PROP.get(), false);
    return this;
  }

  public AccountContactBuilder withLastUpdateTime(Date lastUpdateTime) {
    set(AccountContact.LASTUPDATETIME_PROP.get(), lastUpdateTime);
    return this;
  }

  public AccountContactBuilder withTemporaryLastUpdateTime(Date temporaryLastUpdateTime) {
    set(AccountContact.TEMPORARYLASTUPDATETIME_PROP.get(), temporaryLastUpdateTime);
    return this;
  }

  @Override
  public String toString() {
    if (getLastCreatedBean() == null) {
      // Shown before createBean has produced a bean, so toString never needs a built bean.
      return "not yet emited";
    }
    return getLastCreatedBean().toString();
  }

}
