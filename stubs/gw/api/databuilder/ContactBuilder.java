// Stand-in for the platform's contact builder: the with* methods shared by person and company builders.
package gw.api.databuilder;

import com.elnovio.pl.domain.contact.AddressBuilderBase;

import gw.entity.IEntityType;
import gw.pl.autosync.typekey.AutoSync;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;

public class ContactBuilder<T extends Contact, B extends ContactBuilder<T, B>> extends DataBuilder<T, B> {
  public ContactBuilder(IEntityType type) {
    super(type);
  }

  public B withTaxID(String taxID) {
    return set(Contact.TAXID_PROP.get(), taxID);
  }

  public B withOfficialID(OfficialIDBuilder officialID) {
    return addArrayElement(Contact.OFFICIALIDS_PROP.get(), officialID);
  }

  public B withAddress(AddressBuilderBase addressBuilder) {
    return withPrimaryAddress(addressBuilder);
  }

  public B withPrimaryAddress(AddressBuilderBase addressBuilder) {
    return set(Contact.PRIMARYADDRESS_PROP.get(), addressBuilder);
  }

  public B withPrimaryAddress(Address primaryAddress) {
    return set(Contact.PRIMARYADDRESS_PROP.get(), primaryAddress);
  }

  public B withAutoSync(AutoSync autoSync) {
    return set(Contact.AUTOSYNC_PROP.get(), autoSync);
  }

  public B withEmailAddress1(String email) {
    return set(Contact.EMAILADDRESS1_PROP.get(), email);
  }
}
