// Stand-in for the platform's address builder: the with* methods for an address's columns.
package com.elnovio.pl.domain.contact;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.pl.contact.entity.Address;
import gw.pl.contact.typekey.AddressType;
import gw.pl.geodata.zone.typekey.State;

public class AddressBuilderBase<T extends Address, B extends AddressBuilderBase<T, B>> extends DataBuilder<T, B> {
  public AddressBuilderBase(IEntityType type) {
    super(type);
  }

  public B withAddressLine1(String line) {
    return set(Address.ADDRESSLINE1_PROP.get(), line);
  }

  public B withAddressLine1Kanji(String line) {
    return set(Address.ADDRESSLINE1KANJI_PROP.get(), line);
  }

  public B withAddressLine2(String line) {
    return set(Address.ADDRESSLINE2_PROP.get(), line);
  }

  public B withAddressLine3(String line) {
    return set(Address.ADDRESSLINE3_PROP.get(), line);
  }

  public B withCity(String city) {
    return set(Address.CITY_PROP.get(), city);
  }

  public B withCounty(String county) {
    return set(Address.COUNTY_PROP.get(), county);
  }

  public B withState(State state) {
    return set(Address.STATE_PROP.get(), state);
  }

  public B withCalifornia() {
    return withState(State.getTypeKey("CA"));
  }

  public B withPostalCode(String postalCode) {
    return set(Address.POSTALCODE_PROP.get(), postalCode);
  }

  public B asHomeAddress() {
    return set(Address.ADDRESSTYPE_PROP.get(), AddressType.getTypeKey("home"));
  }

  public B withDescription(String description) {
    return set(Address.DESCRIPTION_PROP.get(), description);
  }

  public B withCEDEX(Boolean cedex) {
    return set(Address.CEDEX_PROP.get(), cedex);
  }

  public B withCEDEXBureau(String bureau) {
    return set(Address.CEDEXBUREAU_PROP.get(), bureau);
  }
}
