// Stand-in for the platform's AccountContact entity: a contact of an account, with the roles it
// plays there.
package gw.pc.account.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.IEntityType;
import gw.entity.PropertyReference;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.entity.KeyableBean;

public interface AccountContact extends KeyableBean {
  EntityTypeReference<AccountContact> TYPE = new EntityTypeReference<>(AccountContact.class);
  PropertyReference ACCOUNT_PROP = new PropertyReference(AccountContact.class, "Account");
  PropertyReference CONTACT_PROP = new PropertyReference(AccountContact.class, "Contact");
  PropertyReference ACTIVE_PROP = new PropertyReference(AccountContact.class, "Active");
  PropertyReference LASTUPDATETIME_PROP = new PropertyReference(AccountContact.class, "LastUpdateTime");
  PropertyReference TEMPORARYLASTUPDATETIME_PROP = new PropertyReference(AccountContact.class, "TemporaryLastUpdateTime");
  ArrayPropertyReference ROLES_PROP = new ArrayPropertyReference(AccountContact.class, "Roles", AccountContactRole.class, "AccountContact");

  Account getAccount();

  Contact getContact();

  void setContact(Contact contact);

  AccountContactRole[] getRoles();

  void addToRoles(AccountContactRole role);

  /** The role of this type that the contact plays on the account, added when it has none. */
  default AccountContactRole findOrAddRole(IEntityType roleType) {
    for (AccountContactRole role : getRoles()) {
      if (roleType.isAssignableFrom(role.getIntrinsicType())) {
        return role;
      }
    }
    AccountContactRole role = (AccountContactRole) getBundle().newBeanInstance(roleType);
    addToRoles(role);
    return role;
  }
}
