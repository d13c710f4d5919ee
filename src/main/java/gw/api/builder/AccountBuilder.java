package gw.api.builder;

import com.elnovio.pc.domain.account.impl.AccountImpl;
import com.elnovio.pc.domain.assignment.impl.UserRoleAssignmentImpl;
import com.elnovio.pc.system.dependency.PCDependencies;

import gw.api.databuilder.ContactBuilder;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.SequentialStringGenerator;
import gw.api.databuilder.ValueGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.CurrencyUtil;
import gw.lang.reflect.ReflectUtil;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountContact;
import gw.pc.account.entity.AccountHolder;
import gw.pc.account.entity.AccountLocation;
import gw.pc.account.entity.AccountProducerCode;
import gw.pc.account.typekey.AccountOrgType;
import gw.pc.account.typekey.AccountStatus;
import gw.pc.assignment.typekey.UserRoleConstants;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.product.entity.IndustryCode;
import gw.pc.product.entity.ProducerCode;
import gw.pc.product.typekey.IndustryCodeType;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.community.typekey.LanguageType;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.CustomerServiceTier;
import gw.pl.currency.typekey.Currency;
import gw.pl.util.ArgCheck;

import java.util.Date;

public class AccountBuilder extends DataBuilder<Account, AccountBuilder> {

  private AccountLocationBuilder _primaryAccountLocationBuilder;
  private OrganizationCoreExt _producerCodeOrg;
  private UserCoreExt _userAssignment;
  /**
   * Static, so account numbers continue in one sequence with the "Test-" prefix across all builder
   * instances.
   */
  private static final SequentialStringGenerator _accountNumberGenerator = new SequentialStringGenerator("Test-");

  /** A builder that creates an Account with all required fields populated with default values. */
  public AccountBuilder() {
    this(true);
  }

  /**
   * Create an Account.
   * @param createDefaultAccountHolder <code>true</code> if a Person AccountHolder is to be created
   */
  public AccountBuilder(boolean createDefaultAccountHolder) {
    super(Account.TYPE.get());
    // Every account starts pending unless isActive, isWithdrawn or a withStatus call overrides it.
    isPending();
    withAccountNumber(_accountNumberGenerator);
    withAccountOrgType(AccountOrgType.getTypeKey("commonownership"));
    withBusinessDescription("business description");
    IndustryCodeType domain = IndustryCodeType.getTypeKey("SIC");
    // Uses the first SIC industry code the finder returns; which one that is depends on the
    // finder's ordering.
    IndustryCode industryCode = PCDependencies.getIndustryCodeFinder().findIndustryCodesByType(domain).getFirstResult();
    withIndustryCode(industryCode);
    // With false no account holder is added here; the populator then skips deriving a primary
    // location.
    if (createDefaultAccountHolder)  {
      withAccountHolderContact(new PersonBuilder());
    }
    Currency configuredDefaultCurrency = CurrencyUtil.getDefaultCurrency();
    withPreferredSettlementCurrency(configuredDefaultCurrency);
    withPreferredCoverageCurrency(configuredDefaultCurrency);

    // Integer.MAX_VALUE as priority places this populator in the last position, which it relies on
    // so it can see the contacts, locations and producer codes set earlier.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<Account>() {
      public void execute(Account bean) {
        if (_primaryAccountLocationBuilder != null)  {
          // Uses the last location the builder created, so the builder must already have run as an
          // account location element.
          bean.setPrimaryLocation(_primaryAccountLocationBuilder.getLastCreatedBean());
        } else if (bean.getAccountHolder() != null)  {
          // no primary location builder given, so derive the primary location from the main contact
          ReflectUtil.invokeMethod(bean, "createPrimaryLocationFromMainContact");
          // The derived primary location always gets location code "0000".
          bean.getPrimaryLocation().setLocationCode("0000");
        }
        // Also add a producer code, if not already done
        if (bean.getProducerCodes().length == 0)  {
          SubmissionBuilder prodCodeBuilder = new SubmissionBuilder();
          if (_producerCodeOrg != null)  {
            // Without an organization the SubmissionBuilder's own producer selection is used.
            prodCodeBuilder.usingProducerCodeOrganization(_producerCodeOrg);
          }
          ProducerCode producerCode = (prodCodeBuilder.makeProducerSelectionForSubmission(bean.getBundle())).getProducerCode();
          AccountProducerCode accountProducerCode = AccountProducerCode.TYPE.newInstance(bean.getBundle());
          accountProducerCode.setProducerCode(producerCode);
          accountProducerCode.setAccount(bean);
          bean.addToProducerCodes(accountProducerCode);
        }
        // A user assignment reuses an existing creator role and otherwise creates a new creator
        // assignment.
        if (_userAssignment != null)  {
          // if a creator role already exists, just assign the user
          UserRoleAssignmentDelegate creatorRoleAssignment = bean.getUserRoleAssignmentByRole(UserRoleConstants.TC_CREATOR.get());
          if (creatorRoleAssignment != null)  {
            creatorRoleAssignment.setAssignedUser(_userAssignment);
          } else {
            UserRoleAssignmentImpl.assignUserToOwnerAsCreator(_userAssignment, bean);
          }
        }
        final AccountHolder accountHolder = bean.getAccountHolder();
        if (accountHolder != null) {
          final AccountContact accountHolderAC = accountHolder.getAccountContact();
          // The account holder contact is set only when both the holder and its account contact
          // exist.
          if (accountHolderAC != null) {
            ((AccountImpl) bean).setAccountHolderContact(accountHolderAC.getContact());
          }
        }
      }
    });
  }

  /**
   * Adds an account contact to the Account
   *
   * @param accountContactRoleBuilder a builder for the role of the new account contact
   * @return this builder
   */
  public AccountBuilder withAccountContactForRole(AccountContactRoleBuilder accountContactRoleBuilder) {
    // Null is rejected here before the contact builder is created.
    ArgCheck.nonNull(accountContactRoleBuilder, "accountContactRoleBuilder");
    return withAccountContact(new AccountContactBuilder().withRole(accountContactRoleBuilder));
  }

  /**
   * Adds an AccountContact to the Account using the specified value generator.
   * @param generator generates new instances of AccountContact
   * @return this builder
   */
  public AccountBuilder withAccountContact(ValueGenerator<AccountContact> generator) {
    ArgCheck.nonNull(generator, "accountContactGenerator");
    addArrayElement(Account.ACCOUNTCONTACTS_PROP.get(), generator);
    return this;
  }

  /**
   * Adds an AccountContact to the Account
   * @param accountContact an existing instance
   * @return this builder
   */
  public AccountBuilder withAccountContact(AccountContact accountContact) {
    return withAccountContact(this.wrapBean(accountContact));
  }

  /**
   * Adds a new AccountLocation for this Account using the specified builder.
   * @param accountLocationBuilder a builder that generates instances of AccountLocation
   * @return this builder
   */
  public AccountBuilder withAccountLocation(AccountLocationBuilder accountLocationBuilder) {
    ArgCheck.nonNull(accountLocationBuilder, "accountLocationBuilder");
    addArrayElement(Account.ACCOUNTLOCATIONS_PROP.get(), accountLocationBuilder);
    return this;
  }

  /**
   * Assigns the last AccountLocation instance generated by the specified builder as this Account's primary location.
   * Internally this builder is added to the array of AccountLocations for this Account.
   * @param accountLocationBuilder a builder for AccountLocation instances
   * @return this builder
   */
  public AccountBuilder withPrimaryLocation(AccountLocationBuilder accountLocationBuilder) {
    ArgCheck.nonNull(accountLocationBuilder, "accountLocationBuilder");
    _primaryAccountLocationBuilder = accountLocationBuilder;
    // Also added as an account location, so the primary location is part of the account's
    // locations.
    withAccountLocation(accountLocationBuilder);
    return this;
  }

  /**
   * Adds a ProducerCode to this builder.
   * @param producerCode an existing ProducerCode
   * @return this builder
   */
  public AccountBuilder withProducerCode(ProducerCode producerCode) {
    addArrayElement(Account.PRODUCERCODES_PROP.get(), new AccountProducerCodeBuilder().withCode(producerCode));
    return this;
  }

  /**
   * Adds a ProducerCode having the specified code to this builder
   * @param producerCode the code of a ProducerCode to find using the ProducerCodeFinder
   * @return this builder
   */
  public AccountBuilder withProducerCode(String producerCode) {
    ProducerCode prodCode = PCDependencies.getProducerCodeFinder().findProducerCodeByCode(producerCode);
    // An unknown code fails immediately rather than adding a null producer code.
    if (prodCode == null) throw new IllegalArgumentException("Cannot find producer code for " + producerCode);
    return withProducerCode(prodCode);
  }

  /**
   * Adds the AccountProducerCodes generated by the specified builder to this builder.
   * @param producerCode a builder for creating instances of AccountProducerCode
   * @return this builder
   */
  public AccountBuilder withProducerCode(AccountProducerCodeBuilder producerCode) {
    addArrayElement(Account.PRODUCERCODES_PROP.get(), producerCode);
    return this;
  }

  /**
   * Adds the AccountProducerCode to this builder.
   * @param producerCode an existing instance of AccountProducerCode
   * @return this builder
   */
  public AccountBuilder withProducerCode(AccountProducerCode producerCode) {
    addArrayElement(Account.PRODUCERCODES_PROP.get(), producerCode);
    return this;
  }

  /**
   * Assigns the specified string as the Account Number.
   * @param accountId a String
   * @return this builder
   */
  public AccountBuilder withAccountNumber(String accountId) {
    return withAccountNumber(this.wrapValue(accountId));
  }

  /**
   * Assign the Account Number using the given ValueGenerator to generate Account numbers.
   * @param accountNumberGenerator the generator to use for generating numbers
   * @return this builder
   */
  public AccountBuilder withAccountNumber(ValueGenerator<String> accountNumberGenerator) {
    set(Account.ACCOUNTNUMBER_PROP.get(), accountNumberGenerator);
    return this;
  }

  /**
   * Assigns the specified String as a Business Description.
   * @param description a String
   * @return this builder
   */
  public AccountBuilder withBusinessDescription(String description) {
    set(Account.BUSOPSDESC_PROP.get(), description);
    return this;
  }

  /**
   * Adds an AccountHolder contact created by the specified builder to this Account.
   * @param contactBuilder a builder that creates instances of Person or Company
   * @return this builder
   */
  public AccountBuilder withAccountHolderContact(ContactBuilder contactBuilder) {
    // Person and company builders are marked as account holders; any other contact builder is
    // added unchanged.
    if (contactBuilder instanceof PersonBuilder) {
      ((PersonBuilder)contactBuilder).asAccountHolder();
    } else if(contactBuilder instanceof CompanyBuilder) {
      ((CompanyBuilder)contactBuilder).asAccountHolder();
    }
    // Each call adds another account holder contact rather than replacing an earlier one.
    withAccountContact(new AccountContactBuilder().withContact(contactBuilder).asAccountHolder());
    return this;
  }

  /**
   * Assigns a preexisting AccountHolder to this Account. The AccountHolder must be of type Company or Person
   * @param accountHolder is the accountHolder
   * @return this builder
   */
  public AccountBuilder withAccountHolderContact(Contact accountHolder) {
    withAccountContact(new AccountContactBuilder().withContact(accountHolder).asAccountHolder());
    return this;
  }

  /**
   * Adds an IndustryCode to this builder.
   * @param industryCode an existing IndustryCode instance
   * @return this builder
   */
  public AccountBuilder withIndustryCode(IndustryCode industryCode) {
    set(Account.INDUSTRYCODE_PROP.get(), industryCode);
    return this;
  }

  /**
   * Adds an IndustryCode to this builder having the specified code and domain.
   * @param industryCode the code of an IndustryCode to fetch via IndustryCodeFinder
   * @param domain the type of an IndustryCode to fetch via IndustryCodeFinder
   * @return this builder
   */
  public AccountBuilder withIndustryCode(String industryCode, IndustryCodeType domain) {
    // Returns null when nothing matches, which is turned into an exception below.
    IndustryCode code = PCDependencies.getIndustryCodeFinder().findIndustryCodeByCodeAndType(industryCode, domain, true);
    if (code == null)   {
      throw new RuntimeException("Industry code " + industryCode + " is not valid for domain " + domain);
    }
    return withIndustryCode(code);
  }

  /**
   * Assigns the specified AccountOrgType to this Account.
   * @param accountOrgType an instance of AccountOrgType
   * @return this builder
   */
  public AccountBuilder withAccountOrgType(AccountOrgType accountOrgType) {
    set(Account.ACCOUNTORGTYPE_PROP.get(), accountOrgType);
    return this;
  }

  /**
   * Sets the Account status to {@code AccountStatus.TC_PENDING}
   * @return this builder
   */
  public AccountBuilder isPending() {
    return this.withStatus(AccountStatus.TC_PENDING.get());
  }

  /**
   * Set the Account status to {@code AccountStatus.TC_ACTIVE}
   * @return this builder
   */
  public AccountBuilder isActive() {
    return this.withStatus(AccountStatus.TC_ACTIVE.get());
  }

  /**
   * Set the Account status to {@code AccountStatus.TC_WITHDRAWN}
   * @return this builder
   */
  public AccountBuilder isWithdrawn() {
    return this.withStatus(AccountStatus.TC_WITHDRAWN.get());
  }

  /**
   * Set the Account status to frozen
   * @return this builder
   */
  public AccountBuilder isFrozen() {
    set(Account.FROZEN_PROP.get(), true);
    return this;
  }

  /**
   * Set the Account status to the specified {@code AccountStatus}
   * @param status the Account status for the Account
   * @return this builder
   */
  public AccountBuilder withStatus(AccountStatus status) {
    set(Account.ACCOUNTSTATUS_PROP.get(), status);
    return this;
  }

  /**
   * Specifies the producer code organisation to use for this Account's producer codes.
   * @param prodCodeOrg an OrganizationCoreExt instance
   * @return this builder
   */
  public AccountBuilder usingProducerCodeOrg(OrganizationCoreExt prodCodeOrg) {
    _producerCodeOrg = prodCodeOrg;
    return this;
  }

  /**
   * Assign the account to the specified user as the Account's creator.
   * @param userAssignment the user to assign the account to
   * @return this builder
   */
  public AccountBuilder withUserAssignment(UserCoreExt userAssignment) {
    _userAssignment = userAssignment;
    return this;
  }

  /**
   * Sets the Account's primary language to the specified value.
   * @param primaryLanguage an instance of LanguageType
   * @return this builder
   */
  public AccountBuilder withPrimaryLanguage(LanguageType primaryLanguage) {
    set(Account.PRIMARYLANGUAGE_PROP.get(), primaryLanguage);
    return this;
  }

  /**
   * Sets the {@code linkContacts} property of the Account.
   *
   * @param linkContacts the linkContacts property value
   * @return this builder
   */
  public AccountBuilder withLinkContacts(boolean linkContacts) {
    set(Account.LINKCONTACTS_PROP.get(), linkContacts);
    return this;
  }

  public AccountBuilder withOriginationDate(Date originationDate) {
    set(Account.ORIGINATIONDATE_PROP.get(), originationDate);
    return this;
  }

  // The property is looked up by name through the type info
  public AccountBuilder withPreferredSettlementCurrency(Currency currencyArg) {
    set(Account.TYPE.get().getTypeInfo().getProperty("PreferredSettlementCurrency"), currencyArg);
    return this;
  }

  // The property is looked up by name through the type info
  public AccountBuilder withPreferredCoverageCurrency(Currency currencyArg) {
    set(Account.TYPE.get().getTypeInfo().getProperty("PreferredCoverageCurrency"), currencyArg);
    return this;
  }

  // The property is looked up by name through the type info
  public AccountBuilder withServiceTier(CustomerServiceTier tier) {
    set(Account.TYPE.get().getTypeInfo().getProperty("ServiceTier"), tier);
    return this;
  }
}
