/*
 * Builds Company contacts with defaults that callers can override. When asked, it gives the
 * company a tax ID and FEIN official ID made from the numeric code. It sets auto-sync to suspended
 * and uses the default settlement currency. When no primary address was supplied, it adds an
 * address built from the same code at bean creation. Overrides of withPrimaryAddress record that
 * an address was given, and createBean reads that flag. Further helpers add related contacts in
 * the direction that the relationship configuration requires, make up random-looking tax IDs, and
 * set Contact properties that are looked up by name.
 */
package gw.api.builder;

import com.elnovio.pl.domain.contact.AddressBuilderBase;
import com.elnovio.pl.domain.contact.config.ContactRelationshipAccessor;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.CompanyBuilderBase;
import gw.api.databuilder.OfficialIDBuilder;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.ValueGenerator;
import gw.api.util.CurrencyUtil;
import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.pl.autosync.typekey.AutoSync;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactRel;
import gw.pl.currency.typekey.Currency;

import java.util.Date;

public class CompanyBuilder extends CompanyBuilderBase<Company, CompanyBuilder> {

  /**
   * Set by either withPrimaryAddress overload. It stops createBean from adding the default
   * address.
   */
  private boolean _setAddress = false;
  /**
   * Kept so the default AddressBuilder in createBean gets the same code as the official ID.
   */
  private int _code;

  public CompanyBuilder(){
    // Code 0 with the default official ID gives the tax ID "99-9990000".
    this(0);
  }

  public CompanyBuilder(int _code) {
    this(_code, true);
  }

  public CompanyBuilder(int code, boolean withDefaultOfficialID) {
    super(Company.TYPE.get(), code, false);
    if(withDefaultOfficialID) {
      // Only the last four digits of the code are used, zero-padded. For example, code 12345 gives
      // 12345 % 10000 = 2345 and the ID "99-9992345", which is used as both the tax ID and the
      // FEIN value.
      String defaultID = String.format("99-999%04d", code % 10000);
      withTaxID(defaultID);
      withOfficialID(new OfficialIDBuilder().asFEIN().withValue(defaultID));
    }

    withAutoSync(AutoSync.TC_SUSPENDED.get());
    _code = code;
    withPreferredSettlementCurrency(CurrencyUtil.getDefaultCurrency());
  }

  @Override
  protected Company createBean(BuilderContext context) {
    // Runs at build time, so an address supplied through either path before the build wins. The
    // default is added only when no flag is set and there is no populator for PRIMARYADDRESS.
    if (!_setAddress && getPopulator(Company.PRIMARYADDRESS_PROP.get()) == null) {
      withAddress(new AddressBuilder(_code));
    }
    return super.createBean(context);
  }

  @Override
  public CompanyBuilder withPrimaryAddress(Address primaryAddress) {
    // Records that an address was given before handing off, so no default address is added later.
    _setAddress = true;
    return super.withPrimaryAddress(primaryAddress);
  }

  @Override
  public CompanyBuilder withPrimaryAddress(AddressBuilderBase addressBuilder) {
    _setAddress = true;
    return super.withPrimaryAddress(addressBuilder);
  }

  public CompanyBuilder withRelatedContact(ContactBidiRel relationship, Contact contact) {
    ContactRelationshipAccessor accessor = PLDependencies.getContactConfiguration().getContactRelationshipConfigFile().getAccessor(relationship);
    ContactRel rel = accessor.getContactRel();
    // The configured accessor decides the direction. A forward relationship adds this contact as
    // the source, with the other contact as the target, and otherwise the other contact is
    // recorded as the source.
    if(accessor.isForward()){
      addArrayElement(Contact.TARGETRELATEDCONTACTS_PROP.get(), new PCContactContactBuilder().withTargetContact(rel, contact));
    }
    else {
      addArrayElement(Contact.SOURCERELATEDCONTACTS_PROP.get(), new PCContactContactBuilder().withSrcContact(rel, contact));
    }
    return this;
  }

  public CompanyBuilder withWorkPhoneGenerator( ValueGenerator generator ) {
    set(Company.WORKPHONE_PROP.get(), generator );
    return this;
  }

  public CompanyBuilder asAccountHolder() {
    set(Contact.TYPE.get().getTypeInfo().getProperty("AccountHolderCount"), 1);
    return this;
  }

  /**
   * Pads a unique integer with leading zeros to nine digits, then splits it as "2 digits - 7
   * digits". For example, 4217 becomes "000004217", which gives "00-0004217". When the integer has
   * more than nine digits, only the first nine are kept.
   */
  public CompanyBuilder withTaxID(){
    int x = UniqueKeyGenerator.get().nextInteger();
    String prefix =  "";
    while (9 - Integer.toString(x).length() > prefix.length()) {
      prefix = prefix + "0";
    }
    String s = prefix + x;
    return withTaxID(s.subSequence(0,2) + "-" + s.subSequence(2,9));
  }

  @Override
  public CompanyBuilder withAutoSync(AutoSync autoSync) {
    set(Company.AUTOSYNC_PROP.get(), autoSync);
    return this;
  }

  public CompanyBuilder withLastUpdateTime(Date lastUpdateTime) {
    set(Contact.TYPE.get().getTypeInfo().getProperty("LastUpdateTime"), lastUpdateTime);
    return this;
  }

  public CompanyBuilder withTemporaryLastUpdateTime(Date temporaryLastUpdateTime){
    set(Contact.TYPE.get().getTypeInfo().getProperty("TemporaryLastUpdateTime"), temporaryLastUpdateTime);
    return this;
  }

  public CompanyBuilder withPreferredSettlementCurrency(Currency currencyArg){
    set(Contact.TYPE.get().getTypeInfo().getProperty("PreferredSettlementCurrency"), currencyArg);
    return this;
  }

  private IColumnPropertyInfo getCompanyField(String fieldName) {
    ITypeInfo contactTypeInfo = Contact.TYPE.get().getTypeInfo();
    return (IColumnPropertyInfo) contactTypeInfo.getProperty(fieldName);
  }
}
