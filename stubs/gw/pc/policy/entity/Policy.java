// Stand-in for the platform's Policy entity: a policy of an account, for a product, with its
// producer of service, issue date, user roles, periods, prior policies and losses; it finds the
// bound period a job starts from.
package gw.pc.policy.entity;

import com.elnovio.pc.domain.linkedobject.LinkedObjectContainer;
import gw.api.productmodel.Product;
import gw.api.productmodel.ProductLookup;
import gw.entity.ArrayPropertyReference;
import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.account.entity.Account;
import gw.pc.assignment.entity.PolicyUserRoleAssignment;
import gw.pc.losshistory.entity.LossHistoryEntry;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.priorcarrier.entity.PriorPolicy;
import gw.pc.product.entity.ProducerCode;
import gw.pl.assignment.typekey.UserRole;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public interface Policy extends KeyableBean, LinkedObjectContainer {
  EntityTypeReference<Policy> TYPE = new EntityTypeReference<>(Policy.class);
  DynamicPropertyReference PUBLICID_DYNPROP = new DynamicPropertyReference(Policy.class, "PublicID");
  PropertyReference PRODUCTCODE_PROP = new PropertyReference(Policy.class, "ProductCode");
  PropertyReference ACCOUNT_PROP = new PropertyReference(Policy.class, "Account");
  PropertyReference PRIMARYLANGUAGE_PROP = new PropertyReference(Policy.class, "PrimaryLanguage");
  PropertyReference MOVEDPOLICYSOURCEACCOUNT_PROP = new PropertyReference(Policy.class, "MovedPolicySourceAccount");
  PropertyReference PRODUCERCODEOFSERVICE_PROP = new PropertyReference(Policy.class, "ProducerCodeOfService");
  PropertyReference ISSUEDATE_PROP = new PropertyReference(Policy.class, "IssueDate");
  PropertyReference LOSSHISTORYTYPE_PROP = new PropertyReference(Policy.class, "LossHistoryType");
  PropertyReference NUMPRIORLOSSES_PROP = new PropertyReference(Policy.class, "NumPriorLosses");
  PropertyReference PRIORTOTALINCURRED_PROP = new PropertyReference(Policy.class, "PriorTotalIncurred");
  PropertyReference PACKAGERISK_PROP = new PropertyReference(Policy.class, "PackageRisk");
  PropertyReference DONOTPURGE_PROP = new PropertyReference(Policy.class, "DoNotPurge");
  ArrayPropertyReference ROLEASSIGNMENTS_PROP = new ArrayPropertyReference(Policy.class, "RoleAssignments", PolicyUserRoleAssignment.class, "Policy");
  ArrayPropertyReference PERIODS_PROP = new ArrayPropertyReference(Policy.class, "Periods", PolicyPeriod.class, "Policy");
  ArrayPropertyReference PRIORLOSSES_PROP = new ArrayPropertyReference(Policy.class, "PriorLosses", LossHistoryEntry.class, "Policy");
  ArrayPropertyReference PRIORPOLICIES_PROP = new ArrayPropertyReference(Policy.class, "PriorPolicies", PriorPolicy.class, "Policy");

  Account getAccount();

  void setAccount(Account account);

  String getProductCode();

  void setProductCode(String code);

  ProducerCode getProducerCodeOfService();

  void setProducerCodeOfService(ProducerCode code);

  Date getIssueDate();

  void setIssueDate(Date date);

  PolicyUserRoleAssignment[] getRoleAssignments();

  void addToRoleAssignments(PolicyUserRoleAssignment assignment);

  PolicyPeriod[] getPeriods();

  /** The product of the policy's product code. */
  default Product getProduct() {
    return ProductLookup.getByCode(getProductCode());
  }

  default void setProduct(Product product) {
    setProductCode(product.getCode());
  }

  /**
   * The bound period a job starts from: the latest bound one in force on the date (any date when
   * null); the latest bound one when none is in force then.
   */
  default PolicyPeriod findBoundPeriod(Date date) {
    PolicyPeriod latest = null;
    PolicyPeriod inForce = null;
    for (PolicyPeriod period : getPeriods()) {
      if (period.isPromoted()) {
        latest = period;
        if (date == null || (!date.before(period.getPeriodStart()) && date.before(period.getPeriodEnd()))) {
          inForce = period;
        }
      }
    }
    if (latest == null) {
      throw new IllegalStateException("Policy " + this + " has no bound period");
    }
    return inForce != null ? inForce : latest;
  }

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
