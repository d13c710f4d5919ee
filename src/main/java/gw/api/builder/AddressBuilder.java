/*
 * Builds address entities filled with sample values, so tests get a complete address without
 * setting each field. The public constructors go through the coded constructor, which stamps a
 * four-digit form of the code into the street, floor, unit, postal code and description, so
 * addresses built with different codes differ. Further setters cover the address type, the
 * address-book UID, the update times and the referenced flag.
 */
package gw.api.builder;

import com.elnovio.pl.domain.contact.AddressBuilderBase;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.util.StringUtil;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.ITypeInfo;
import gw.pc.contact.entity.AddressCoreExt;
import gw.pl.contact.entity.Address;
import gw.pl.contact.typekey.AddressType;

import java.util.Date;

/**
 * An example of a subclass of AddressBuilderBase.
 */
public class AddressBuilder extends AddressBuilderBase<AddressCoreExt, AddressBuilder> {

  public AddressBuilder() {
    // Code 0 yields the coded defaults, e.g. a postal code of 90000-0000, not the uncoded defaults
    // of the type-only constructor.
    this(0);
  }
  
  public AddressBuilder(int _code) {
    this(Address.TYPE.get(), _code);
  }
  
  /**
   * Reachable only from subclasses; fills the same sample fields without a code, adds the Kanji
   * line, and leaves the CEDEX fields unset.
   */
  protected AddressBuilder(IEntityType type) {
    super(type);
    withAddressLine1("100 Example Way");
    withAddressLine1Kanji("100 Example Way Kanji");
    withAddressLine2("Floor 2");
    withAddressLine3("Developer Unit Habitation Cube #834");
    withCity("Sampleton");
    withCounty("Sampleton");
    withCalifornia();
    withPostalCode("90000");
    asHomeAddress();
    withDescription("Created by the Address Builder");
  }
  
  protected AddressBuilder(IEntityType type, int _code) {
    super(type);
    // Formats the code with the 0000 pattern: code 12 gives 0012, so the postal code becomes
    // 90000-0012 while the description keeps the raw 12.
    String code = StringUtil.formatNumber(_code, "0000");
    withAddressLine1(code + " Example Way");
    withAddressLine2("Floor " + code);
    withAddressLine3("Developer Unit Habitation Cube #" + code);
    withCity("Sampleton");
    withCEDEX(Boolean.TRUE);
    withCEDEXBureau("11");
    withCounty("Sampleton");
    withCalifornia();
    withPostalCode("90000-" + code);
    asHomeAddress();
    withDescription("Created by the Address Builder with code " + _code);
  }
  
  public AddressBuilder withAddressType(AddressType addressType) {
    set(Address.ADDRESSTYPE_PROP.get(), addressType);
    return this;
  }
  
  public AddressBuilder withAddressBookUID(String uid) {
    set(AddressCoreExt.ADDRESSBOOKUID_PROP.get(), uid);
    return this;
  }
  
  public AddressBuilder withUniqueAddressBookUID() {
    // Draws a new ID from the shared generator on each call, so builders using this method get
    // separate UIDs from that generator.
    return withAddressBookUID(UniqueKeyGenerator.get().nextID());
  }
  
  public AddressBuilder withLastUpdateTime(Date lastUpdateTime) {
    set(AddressCoreExt.LASTUPDATETIME_PROP.get(), lastUpdateTime);
    return this;
  }
  
  public AddressBuilder withTemporaryLastUpdateTime(Date temporaryLastUpdateTime) {
    set(AddressCoreExt.TEMPORARYLASTUPDATETIME_PROP.get(), temporaryLastUpdateTime);
    return this;
  }
  
  public AddressBuilder isReferenced(boolean referenced) {
    set(AddressCoreExt.REFERENCED_PROP.get(), referenced);
    return this;
  }
   
  private IColumnPropertyInfo getAddressField(String fieldName) {
    ITypeInfo addressTypeInfo = Address.TYPE.get().getTypeInfo();
    return (IColumnPropertyInfo) addressTypeInfo.getProperty(fieldName);
  }

}
