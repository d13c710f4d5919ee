// Stand-in for the platform's Contact entity: a person or company with addresses, official IDs
// and links to related contacts.
package gw.pl.contact.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Contact extends KeyableBean {
  EntityTypeReference<Contact> TYPE = new EntityTypeReference<>(Contact.class);
  PropertyReference PRIMARYADDRESS_PROP = new PropertyReference(Contact.class, "PrimaryAddress");
  PropertyReference TAXID_PROP = new PropertyReference(Contact.class, "TaxID");
  PropertyReference AUTOSYNC_PROP = new PropertyReference(Contact.class, "AutoSync");
  PropertyReference WORKPHONE_PROP = new PropertyReference(Contact.class, "WorkPhone");
  PropertyReference EMAILADDRESS1_PROP = new PropertyReference(Contact.class, "EmailAddress1");
  PropertyReference ACCOUNTHOLDERCOUNT_PROP = new PropertyReference(Contact.class, "AccountHolderCount");
  PropertyReference LASTUPDATETIME_PROP = new PropertyReference(Contact.class, "LastUpdateTime");
  PropertyReference TEMPORARYLASTUPDATETIME_PROP = new PropertyReference(Contact.class, "TemporaryLastUpdateTime");
  PropertyReference PREFERREDSETTLEMENTCURRENCY_PROP = new PropertyReference(Contact.class, "PreferredSettlementCurrency");
  ArrayPropertyReference OFFICIALIDS_PROP = new ArrayPropertyReference(Contact.class, "OfficialIDs", OfficialID.class, "Contact");
  ArrayPropertyReference CONTACTADDRESSES_PROP = new ArrayPropertyReference(Contact.class, "ContactAddresses", ContactAddress.class, "Contact");
  /** Links whose source is this contact. */
  ArrayPropertyReference TARGETRELATEDCONTACTS_PROP = new ArrayPropertyReference(Contact.class, "TargetRelatedContacts", ContactContact.class, "SourceContact");
  /** Links whose related contact is this contact. */
  ArrayPropertyReference SOURCERELATEDCONTACTS_PROP = new ArrayPropertyReference(Contact.class, "SourceRelatedContacts", ContactContact.class, "RelatedContact");

  Address getPrimaryAddress();

  OfficialID[] getOfficialIDs();
}
