// Stand-in for the platform's extension of the Address entity: the columns it adds, on the same bean.
package gw.pc.contact.entity;

import gw.entity.PropertyReference;
import gw.pl.contact.entity.Address;

public interface AddressCoreExt extends Address {
  PropertyReference ADDRESSBOOKUID_PROP = new PropertyReference(AddressCoreExt.class, "AddressBookUID");
  PropertyReference LASTUPDATETIME_PROP = new PropertyReference(AddressCoreExt.class, "LastUpdateTime");
  PropertyReference TEMPORARYLASTUPDATETIME_PROP = new PropertyReference(AddressCoreExt.class, "TemporaryLastUpdateTime");
  PropertyReference REFERENCED_PROP = new PropertyReference(AddressCoreExt.class, "Referenced");
}
