// Stand-in for the platform's Policy entity: a policy of an account, for a product, with its
// producer of service, issue date and user roles.
package gw.pc.policy.entity;

import com.elnovio.pc.domain.linkedobject.LinkedObjectContainer;
import gw.api.productmodel.Product;
import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pc.account.entity.Account;
import gw.pc.assignment.entity.PolicyUserRoleAssignment;
import gw.pc.product.entity.ProducerCode;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public interface Policy extends KeyableBean, LinkedObjectContainer {
  EntityTypeReference<Policy> TYPE = new EntityTypeReference<>(Policy.class);
  ArrayPropertyReference ROLEASSIGNMENTS_PROP = new ArrayPropertyReference(Policy.class, "RoleAssignments", PolicyUserRoleAssignment.class, "Policy");

  Account getAccount();

  void setAccount(Account account);

  Product getProduct();

  void setProduct(Product product);

  void setProducerCodeOfService(ProducerCode code);

  Date getIssueDate();

  void setIssueDate(Date date);

  PolicyUserRoleAssignment[] getRoleAssignments();

  void addToRoleAssignments(PolicyUserRoleAssignment assignment);

  /** Assigns the user and group in the role, replacing who held it. */
  default void assignUserRole(User user, Group group, UserRole role) {
    PolicyUserRoleAssignment assignment = null;
    for (PolicyUserRoleAssignment existing : getRoleAssignments()) {
      if (role.equals(existing.getRole())) {
        assignment = existing;
      }
    }
    if (assignment == null) {
      assignment = PolicyUserRoleAssignment.TYPE.newInstance(getBundle());
      assignment.setRole(role);
      addToRoleAssignments(assignment);
    }
    assignment.setAssignedUser(user);
    assignment.setAssignedGroup(group);
  }
}
