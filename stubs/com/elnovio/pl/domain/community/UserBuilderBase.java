// Stand-in for the platform's user builder: a user with a new credential (a unique user name) and a
// new user contact, in the organization given.
package com.elnovio.pl.domain.community;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.UserContactBuilder;
import gw.api.databuilder.ValueGenerator;
import gw.lang.reflect.IType;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.security.entity.Credential;

public class UserBuilderBase<T extends User, B extends UserBuilderBase<T, B>> extends DataBuilder<T, B> {
  public UserBuilderBase() {
    super(User.TYPE.get());
    set(User.CREDENTIAL_PROP.get(), new ValueGenerator<Credential>() {
      public Credential create(BuilderContext context) {
        Credential credential = Credential.TYPE.newInstance(context.getBundle());
        credential.setUserName("user" + UniqueKeyGenerator.get().nextID());
        return credential;
      }

      public IType getValueType() {
        return Credential.TYPE.get();
      }
    });
    set(User.CONTACT_PROP.get(), new UserContactBuilder());
  }

  public B withOrganization(Organization organization) {
    return set(User.ORGANIZATION_PROP.get(), organization);
  }

  /** A user of the carrier, not an external one. */
  public B asInternalUser() {
    return set(User.EXTERNALUSER_PROP.get(), Boolean.FALSE);
  }
}
