package gw.api.builder;

import com.elnovio.pl.domain.contact.AddressBuilderBase;
import com.elnovio.pl.domain.contact.config.ContactRelationshipAccessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.OfficialIDBuilder;
import gw.api.databuilder.PersonBuilderBase;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.ValueGenerator;
import gw.api.util.CurrencyUtil;
import gw.api.util.StringUtil;
import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.pl.autosync.typekey.AutoSync;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.Person;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.contact.typekey.MaritalStatus;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

/**
 * Builds persons for tests.
 */
@SuppressWarnings("unchecked")
public class PersonBuilder extends PersonBuilderBase<Person, PersonBuilder> {
  /**
   * Set only through withAddress, so createBean can tell a caller-supplied address from none and
   * add a default one only in the latter case.
   */
  private boolean _setAddress = false; // whether the caller has set the address
  /**
   * Static and shared by every instance, so each no-argument builder gets a distinct code; not
   * synchronized.
   */
  private static int _codeCounter = 0;
  private int _code;

  public PersonBuilder() {
    this(_codeCounter++);
  }

  public PersonBuilder(int code) {
    this(code, true); // Defaults the tax ID to a SSN based on the given code
  }

  /**
   * Constructs a person builder
   *
   * @param code              A number that indicates how the person will be made unique relative to other persons
   * @param withDefaultTaxId  If true, also sets a SSN official ID.
   */
  public PersonBuilder(int code, boolean withDefaultTaxId) {
    // The code feeds the default SSN, license number and default address, so persons built with
    // different codes differ in those values.
    super(Person.TYPE.get(), code, false);
    if (withDefaultTaxId) {
      // Make the default SSN
      String defaultID = String.format("999-99-%04d", code % 10000);
      withTaxID(defaultID);
      withOfficialID(new OfficialIDBuilder().asSSN().withValue(defaultID));
    }
    // Must be stored before the license number is derived from it below.
    _code = code;
    withDateOfBirth(DateTimeUtil.newDate(1, 1, 1970));
    withMaritalStatus(MaritalStatus.getTypeKey("S"));
    // Example: code 42 gives "B0000042"; codes above seven digits are not truncated.
    withLicenseNumber("B" + StringUtil.formatNumber((double) _code, "0000000"));
    withLicenseState(Jurisdiction.getTypeKey("CA"));
    withAutoSync(AutoSync.TC_SUSPENDED.get());
    withPreferredSettlementCurrency(CurrencyUtil.getDefaultCurrency());
  }

  //---------------------------------------------------------------
  @Override
  public PersonBuilder withAddress(AddressBuilderBase addrBuilder) {
    _setAddress = true;
    return super.withAddress(addrBuilder);
  }

  //---------------------------------------------------------------
  @Override
  protected Person createBean(BuilderContext context) {
    // A default address keyed by the same code is added only when neither withAddress nor a direct
    // primary-address populator was used.
    if (!_setAddress && getPopulator(Person.PRIMARYADDRESS_PROP.get()) == null) {
      withAddress(new AddressBuilder(_code));
    }
    return super.createBean(context);
  }

  //---------------------------------------------------------------
  public PersonBuilder withDateOfBirth(Date dateOfBirth) {
    set(Person.DATEOFBIRTH_PROP.get(), dateOfBirth);
    return this;
  }

  //---------------------------------------------------------------
  @Override
  public PersonBuilder withAutoSync(AutoSync autoSync) {
    set(Person.AUTOSYNC_PROP.get(), autoSync);
    return this;
  }

  //---------------------------------------------------------------
  /**
   * This method is valid when used with a root builder for a Contact. It produces the PCContactContact entity in one of two settings.
   * <br>1) Forward relationship, i.e. this.contact.{relationship} = theContact
   * <br>2) Backward relationship, i.e. theContact.{relationship}.* = this.contact
   *
   * @param relationship the relationship name, one of the entries in the ContactRelationship extension.
   * @param contact      the other contact to be linked by relationship to the contact associated with this builder.
   */
  public PersonBuilder withRelatedContact(ContactBidiRel relationship, Contact contact) {
    // The accessor decides direction; the same ContactBidiRel can land in either the target or the
    // source array.
    ContactRelationshipAccessor accessor = PLDependencies.getContactConfiguration().
            getContactRelationshipConfigFile().getAccessor(relationship);
    ContactRel rel = accessor.getContactRel();
    if (accessor.isForward()) {
      // Forward: I ({contact}) have a relationship to you ({theContact})
      addArrayElement(Contact.TARGETRELATEDCONTACTS_PROP.get(), new PCContactContactBuilder().withTargetContact(rel, contact));
    } else {
      // Backward case: the other contact is the source and this person is the target of rel.
      addArrayElement(Contact.SOURCERELATEDCONTACTS_PROP.get(), new PCContactContactBuilder().withSrcContact(rel, contact));
    }
    return this;
  }

  //---------------------------------------------------------------
  public PersonBuilder withWorkPhoneGenerator(ValueGenerator generator) {
    set(Person.WORKPHONE_PROP.get(), generator);
    return this;
  }

  //---------------------------------------------------------------
  public PersonBuilder asAccountHolder() {
    set(Contact.TYPE.get().getTypeInfo().getProperty("AccountHolderCount"), 1);
    return this;
  }

  //---------------------------------------------------------------
  /**
   * Generates a unique tax ID in SSN format (zero-padded to nine digits) and assigns it.
   *
   * @return the PersonBuilder, for chaining
   */
  public PersonBuilder withTaxID() {
    // Pads the next unique integer to nine digits, then splits it 3-2-4; example 1234 becomes
    // "000-00-1234". Values longer than nine digits are cut to their first nine.
    int x = UniqueKeyGenerator.get().nextInteger();
    String prefix = "";
    while (9 - Integer.toString(x).length() > prefix.length()) {
      prefix += "0";
    }
    String s = prefix + x;
    return this.withTaxID(s.subSequence(0, 3) + "-" + s.subSequence(3, 5) + "-" + s.subSequence(5, 9));
  }

  //---------------------------------------------------------------
  /**
   * Sets last update time
   *
   * @param lastUpdateTime - last update time
   */
  public PersonBuilder withLastUpdateTime(Date lastUpdateTime) {
    set(Contact.TYPE.get().getTypeInfo().getProperty("LastUpdateTime"), lastUpdateTime);
    return this;
  }

  //---------------------------------------------------------------
  /**
   * Sets temporary last update time
   *
   * @param temporaryLastUpdateTime - temporary last update time
   */
  public PersonBuilder withTemporaryLastUpdateTime(Date temporaryLastUpdateTime) {
    set(Contact.TYPE.get().getTypeInfo().getProperty("TemporaryLastUpdateTime"), temporaryLastUpdateTime);
    return this;
  }

  //-----------------------------------------------------------
  public PersonBuilder withPreferredSettlementCurrency(Currency currencyArg) {
    set(Contact.TYPE.get().getTypeInfo().getProperty("PreferredSettlementCurrency"), currencyArg);
    return this;
  }

  //-----------------------------------------------------------

  private IColumnPropertyInfo getPersonField(String fieldName) {
    ITypeInfo personTypeInfo = Person.TYPE.get().getTypeInfo();
    return (IColumnPropertyInfo) personTypeInfo.getProperty(fieldName);
  }
}
