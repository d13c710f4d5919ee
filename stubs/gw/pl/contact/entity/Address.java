// Stand-in for the platform's Address entity: a postal address, which can copy itself onto another.
package gw.pl.contact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Address extends KeyableBean {
  EntityTypeReference<Address> TYPE = new EntityTypeReference<>(Address.class);
  PropertyReference ADDRESSLINE1_PROP = new PropertyReference(Address.class, "AddressLine1");
  PropertyReference ADDRESSLINE1KANJI_PROP = new PropertyReference(Address.class, "AddressLine1Kanji");
  PropertyReference ADDRESSLINE2_PROP = new PropertyReference(Address.class, "AddressLine2");
  PropertyReference ADDRESSLINE3_PROP = new PropertyReference(Address.class, "AddressLine3");
  PropertyReference CITY_PROP = new PropertyReference(Address.class, "City");
  PropertyReference COUNTY_PROP = new PropertyReference(Address.class, "County");
  PropertyReference STATE_PROP = new PropertyReference(Address.class, "State");
  PropertyReference POSTALCODE_PROP = new PropertyReference(Address.class, "PostalCode");
  PropertyReference ADDRESSTYPE_PROP = new PropertyReference(Address.class, "AddressType");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(Address.class, "Description");
  PropertyReference CEDEX_PROP = new PropertyReference(Address.class, "CEDEX");
  PropertyReference CEDEXBUREAU_PROP = new PropertyReference(Address.class, "CEDEXBureau");

  /** Copies this address's columns onto another address (an account or policy location). */
  default void copyInto(Address target) {
    for (String column : new String[]{"AddressLine1", "AddressLine2", "AddressLine3", "City", "County", "State", "PostalCode", "Country", "AddressType", "Description"}) {
      target.setFieldValue(column, getFieldValue(column));
    }
  }
}
