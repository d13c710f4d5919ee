// Stand-in for the platform's user-role assignment implementation: assigns a user, with the first
// group the user belongs to, as creator of an account or a job.
package com.elnovio.pc.domain.assignment.impl;

import gw.pc.account.entity.Account;
import gw.pc.assignment.typekey.UserRoleConstants;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.job.entity.Job;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Bean;
import gw.pc.assignment.entity.AccountUserRoleAssignment;

public final class UserRoleAssignmentImpl {
  private UserRoleAssignmentImpl() {
  }

  public static void assignUserToOwnerAsCreator(UserCoreExt user, Bean owner) {
    Group group = user.getGroupUsers().length > 0 ? user.getGroupUsers()[0].getGroup() : null;
    if (owner instanceof Job) {
      ((Job) owner).assignUserRole(user, group, UserRoleConstants.TC_CREATOR.get());
    } else {
      Account account = (Account) owner;
      AccountUserRoleAssignment assignment = AccountUserRoleAssignment.TYPE.newInstance(account.getBundle());
      assignment.setFieldValue("Account", account);
      UserRoleAssignmentDelegate delegate = assignment;
      delegate.setRole(UserRoleConstants.TC_CREATOR.get());
      delegate.setAssignedUser(user);
      delegate.setAssignedGroup(group);
    }
  }
}
