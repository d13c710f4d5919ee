// Stand-in for the platform's user finder: searches the committed users.
package com.elnovio.pl.domain.community;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.community.entity.User;
import gw.pl.security.entity.Credential;

public class UserFinder {
  /** The user whose credential has this user name; null when there is none. */
  public User findByCredentialName(String userName) {
    Credential credential = Queries.<Credential>createQuery(Credential.TYPE.get()).compare(Credential.USERNAME_PROP.get(), Relop.Equals, userName).select().getFirstResult();
    if (credential == null) {
      return null;
    }
    return Queries.<User>createQuery(User.TYPE.get()).compare(User.CREDENTIAL_PROP.get(), Relop.Equals, credential).select().getFirstResult();
  }
}
