// Stand-in for the platform's AccountLocation entity: an address of an account, numbered and coded
// as one of its locations.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.contact.entity.Address;

public interface AccountLocation extends Address {
  EntityTypeReference<AccountLocation> TYPE = new EntityTypeReference<>(AccountLocation.class);
  PropertyReference ACCOUNT_PROP = new PropertyReference(AccountLocation.class, "Account");
  PropertyReference ACTIVE_PROP = new PropertyReference(AccountLocation.class, "Active");
  PropertyReference NONSPECIFIC_PROP = new PropertyReference(AccountLocation.class, "NonSpecific");
  PropertyReference LOCATIONCODE_PROP = new PropertyReference(AccountLocation.class, "LocationCode");
  PropertyReference LOCATIONNAME_PROP = new PropertyReference(AccountLocation.class, "LocationName");
  PropertyReference LOCATIONNUM_PROP = new PropertyReference(AccountLocation.class, "LocationNum");
  PropertyReference EMPLOYEECOUNT_PROP = new PropertyReference(AccountLocation.class, "EmployeeCount");
  PropertyReference PHONE_PROP = new PropertyReference(AccountLocation.class, "Phone");
  PropertyReference REFERENCED_PROP = new PropertyReference(AccountLocation.class, "Referenced");
  PropertyReference COUNTRY_PROP = new PropertyReference(AccountLocation.class, "Country");
  PropertyReference VALIDUNTIL_PROP = new PropertyReference(AccountLocation.class, "ValidUntil");
  PropertyReference SPATIALPOINT_PROP = new PropertyReference(AccountLocation.class, "SpatialPoint");
  PropertyReference GEOCODESTATUS_PROP = new PropertyReference(AccountLocation.class, "GeocodeStatus");
  /** Columns the builder sets by name. */
  PropertyReference ADDRESSLINE2KANJI_PROP = new PropertyReference(AccountLocation.class, "AddressLine2Kanji");
  PropertyReference CITYKANJI_PROP = new PropertyReference(AccountLocation.class, "CityKanji");

  /**
   * Only the location code setter is declared in this stub, while the platform's generated entity
   * gives a getter and a setter for each column named above.
   */
  void setLocationCode(String code);
}
