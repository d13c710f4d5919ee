/*
 * Builds AccountLocation beans for tests, giving every new builder a complete US address derived
 * from one integer code, so a location can be built with no further calls. Each with/as method
 * records one property value through the inherited set call and returns the builder for chaining.
 * The recorded values are applied when the bean is created. Creation first uses an Account found
 * as the build context's parent, then one given through onAccount, and otherwise makes an
 * unattached location in the context's bundle. A static counter gives each constructed builder its
 * own location number.
 */
package gw.api.builder;

import gw.api.database.spatial.SpatialPoint;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.util.StringUtil;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountLocation;
import gw.pc.contact.entity.AddressCoreExt;
import gw.pl.contact.typekey.AddressType;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class AccountLocationBuilder extends DataBuilder<AccountLocation, AccountLocationBuilder> {
  /**
   * These are the two ways of supplying address data; setBuilderType locks a builder to whichever
   * style is recorded first.
   */
  private enum BuilderType {WITH_ADDRESS_BUILDER, WITH_IMPLICIT_ADDRESS}

  /**
   * This counter is shared by every builder in the JVM. getAndIncrement hands out 0, 1, 2 and so
   * on with no repeats, even across threads, so builders get different location numbers unless
   * withLocationNumber overrides them.
   */
  private static AtomicInteger _uniqueLocationNumber = new AtomicInteger();
  private BuilderType _type;
  /**
   * The account is kept apart from the ACCOUNT property so createBean can create the location
   * through it when the build context has no Account parent.
   */
  private Account _account;

  /**
   * Gives the same defaults as the int constructor, with every code-derived value based on zero.
   */
  public AccountLocationBuilder() {
    this(0);
  }

  public AccountLocationBuilder(int code) {
    super(AccountLocation.TYPE.get());
    // The formatted code is reused for the location code, name, street line and postal-code
    // suffix, so they all match. If 12 formats as "0012", the name is "Location 0012" and the
    // postal code is "94404-0012".
    String _code = StringUtil.formatNumber((double) code, "0000");
    asSpecific();
    withCode(_code);
    withName("Location " + _code);
    // The raw int, not the formatted string, becomes the employee count.
    withEmployeeCount(code);
    // Takes the next shared counter value, so two builders made with the same code still get
    // different location numbers.
    withLocationNumber(_uniqueLocationNumber.getAndIncrement());
    withAddressLine1(_code + " Sample Street");
    withCity("San Mateo");
    withCalifornia();
    withPostalCode("94404-" + _code);
    withCountry(Country.getTypeKey("US"));
    asHomeAddress();
  }

  @Override
  protected AccountLocation createBean(BuilderContext context) {
    // An Account parent in the build context takes precedence over one set with onAccount. A
    // location built as part of an account therefore attaches to that account even if onAccount
    // named another one.
    if (context.getParentBean() instanceof Account) {
      Account account = (Account) context.getParentBean();
      return account.newLocation();
    } else if (_account != null) {
      return _account.newLocation();
    } else {
      // Reached only when no account is known from either source, so the location is created
      // unattached in the bundle that the build context wraps.
      return AccountLocation.TYPE.newInstance(context.getBundle().getBundle());
    }
  }

  public AccountLocationBuilder withLocationNumber(Integer number) {
    set(AccountLocation.LOCATIONNUM_PROP.get(), number);
    return this;
  }

  public AccountLocationBuilder asActive() {
    set(AccountLocation.ACTIVE_PROP.get(), Boolean.TRUE);
    return this;
  }

  public AccountLocationBuilder asInactive() {
    set(AccountLocation.ACTIVE_PROP.get(), Boolean.FALSE);
    return this;
  }

  public AccountLocationBuilder asSpecific() {
    set(AccountLocation.NONSPECIFIC_PROP.get(), Boolean.FALSE);
    return this;
  }

  public AccountLocationBuilder asNonSpecific() {
    set(AccountLocation.NONSPECIFIC_PROP.get(), Boolean.TRUE);
    return this;
  }

  public AccountLocationBuilder withCode(String code) {
    set(AccountLocation.LOCATIONCODE_PROP.get(), code);
    return this;
  }

  public AccountLocationBuilder withName(String name) {
    set(AccountLocation.LOCATIONNAME_PROP.get(), name);
    return this;
  }

  public AccountLocationBuilder withEmployeeCount(int count) {
    set(AccountLocation.EMPLOYEECOUNT_PROP.get(), count);
    return this;
  }

  public AccountLocationBuilder onAccount(Account account) {
    // The account is stored both for createBean and as the property value, so the location is
    // created through the account and also has it set explicitly.
    _account = account;
    set(AccountLocation.ACCOUNT_PROP.get(), account);
    return this;
  }

  public AccountLocationBuilder withAddressLine1(String addressLine1) {
    set(AccountLocation.ADDRESSLINE1_PROP.get(), addressLine1);
    return this;
  }

  /**
   * There is no generated property constant here, so the property is looked up by name in the type
   * info on every call. The other Kanji and CEDEX setters work the same way.
   */
  public AccountLocationBuilder withAddressLine1Kanji(String addressLine1Kanji) {
    set(AccountLocation.TYPE.get().getTypeInfo().getProperty("AddressLine1Kanji"), addressLine1Kanji);
    return this;
  }

  public AccountLocationBuilder withAddressLine2(String addressLine2) {
    set(AccountLocation.ADDRESSLINE2_PROP.get(), addressLine2);
    return this;
  }

  public AccountLocationBuilder withAddressLine3(String addressLine3) {
    set(AccountLocation.ADDRESSLINE3_PROP.get(), addressLine3);
    return this;
  }

  public AccountLocationBuilder withAddressLine2Kanji(String addressLine2Kanji) {
    set(AccountLocation.TYPE.get().getTypeInfo().getProperty("AddressLine2Kanji"), addressLine2Kanji);
    return this;
  }

  public AccountLocationBuilder withState(State s) {
    set(AccountLocation.STATE_PROP.get(), s);
    return this;
  }

  public AccountLocationBuilder withCalifornia() {
    // This is the state default the constructor applies; a later withState call records a
    // different state.
    return withState(State.getTypeKey("CA"));
  }

  public AccountLocationBuilder withCity(String city) {
    set(AccountLocation.CITY_PROP.get(), city);
    return this;
  }

  public AccountLocationBuilder withCityKanji(String cityKanji) {
    set(AccountLocation.TYPE.get().getTypeInfo().getProperty("CityKanji"), cityKanji);
    return this;
  }

  public AccountLocationBuilder withCEDEX(Boolean cedex) {
    set(AccountLocation.TYPE.get().getTypeInfo().getProperty("CEDEX"), cedex);
    return this;
  }

  public AccountLocationBuilder withCEDEXBureau(String cedexBureau) {
    set(AccountLocation.TYPE.get().getTypeInfo().getProperty("CEDEXBureau"), cedexBureau);
    return this;
  }

  public AccountLocationBuilder withPostalCode(String postalCode) {
    set(AccountLocation.POSTALCODE_PROP.get(), postalCode);
    return this;
  }

  public AccountLocationBuilder withCounty(String county) {
    set(AccountLocation.COUNTY_PROP.get(), county);
    return this;
  }

  public AccountLocationBuilder withCountry(Country country) {
    set(AccountLocation.COUNTRY_PROP.get(), country);
    return this;
  }

  public AccountLocationBuilder asType(AddressType addressType) {
    set(AccountLocation.ADDRESSTYPE_PROP.get(), addressType);
    return this;
  }

  public AccountLocationBuilder withDescription(String description) {
    set(AccountLocation.DESCRIPTION_PROP.get(), description);
    return this;
  }

  public AccountLocationBuilder asHomeAddress() {
    return asType(AddressType.getTypeKey("home"));
  }

  public AccountLocationBuilder withValidUntil(Date validUntil) {
    set(AccountLocation.VALIDUNTIL_PROP.get(), validUntil);
    return this;
  }

  public AccountLocationBuilder withSpatialPoint(SpatialPoint spatialPoint) {
    set(AccountLocation.SPATIALPOINT_PROP.get(), spatialPoint);
    return this;
  }

  public AccountLocationBuilder withGeocodeStatus(GeocodeStatus status) {
    set(AccountLocation.GEOCODESTATUS_PROP.get(), status);
    return this;
  }

  public AccountLocationBuilder withPhone(String phone) {
    set(AccountLocation.PHONE_PROP.get(), phone);
    return this;
  }

  /**
   * Records the first address style, and only checks against it after that. Asking for the same
   * style again is accepted, while asking for the other style throws IllegalStateException.
   */
  private void setBuilderType(BuilderType builderType) {
    if (_type == null) {
      _type = builderType;
    } else {
      if (_type != builderType) {
        throw new IllegalStateException("Attempted to switch builder style from " + _type + " to " + builderType + ".  " +
            "You must build the data in a consistent way.");
      }
    }
  }

  public AccountLocationBuilder withLastUpdateTime(Date lastUpdateTime) {
    set(AddressCoreExt.LASTUPDATETIME_PROP.get(), lastUpdateTime);
    return this;
  }

  public AccountLocationBuilder withTemporaryLastUpdateTime(Date temporaryLastUpdateTime) {
    set(AddressCoreExt.TEMPORARYLASTUPDATETIME_PROP.get(), temporaryLastUpdateTime);
    return this;
  }

  public AccountLocationBuilder isReferenced(boolean referenced) {
    set(AccountLocation.REFERENCED_PROP.get(), referenced);
    return this;
  }
}
