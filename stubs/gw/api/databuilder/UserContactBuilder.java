// Stand-in for the platform's user contact builder: a person record for a user, named after the
// builder's code.
package gw.api.databuilder;

import gw.pl.contact.entity.UserContact;

public class UserContactBuilder extends PersonBuilderBase<UserContact, UserContactBuilder> {
  public UserContactBuilder() {
    super(UserContact.TYPE.get(), UniqueKeyGenerator.get().nextInteger(), false);
  }
}
