// Stand-in for the platform's user finder: searches the committed users by the user name of their
// credential.
package com.elnovio.pl.domain.community;

import gw.api.database.Queries;
import gw.pl.community.entity.User;

public class UserFinder {
  /** The committed user whose credential has this user name; null when there is none. */
  public User findByCredentialName(String userName) {
    for (User user : Queries.<User>createQuery(User.TYPE.get()).select()) {
      if (user.getCredential() != null && userName.equals(user.getCredential().getUserName())) {
        return user;
      }
    }
    return null;
  }
}
