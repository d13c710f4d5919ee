// Stand-in for the platform's ProducerCode entity: a producer's code in an organization, with its
// branch, roles, groups, commission plans and the users it secures.
package gw.pc.product.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.Role;

public interface ProducerCode extends KeyableBean {
  EntityTypeReference<ProducerCode> TYPE = new EntityTypeReference<>(ProducerCode.class);
  PropertyReference CODE_PROP = new PropertyReference(ProducerCode.class, "Code");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(ProducerCode.class, "Description");
  PropertyReference BRANCH_PROP = new PropertyReference(ProducerCode.class, "Branch");
  PropertyReference ORGANIZATION_PROP = new PropertyReference(ProducerCode.class, "Organization");
  PropertyReference PRODUCERSTATUS_PROP = new PropertyReference(ProducerCode.class, "ProducerStatus");
  PropertyReference ADDRESS_PROP = new PropertyReference(ProducerCode.class, "Address");
  PropertyReference PREFERREDUNDERWRITER_PROP = new PropertyReference(ProducerCode.class, "PreferredUnderwriter");
  ArrayPropertyReference PRODUCERCODEROLES_PROP = new ArrayPropertyReference(ProducerCode.class, "ProducerCodeRoles", ProducerCodeRole.class, "ProducerCode");
  ArrayPropertyReference COMMISSIONPLANS_PROP = new ArrayPropertyReference(ProducerCode.class, "CommissionPlans", CommissionPlan.class, "ProducerCode");
  ArrayPropertyReference GROUPPRODUCERCODES_PROP = new ArrayPropertyReference(ProducerCode.class, "GroupProducerCodes", GroupProducerCode.class, "ProducerCode");
  ArrayPropertyReference USERPRODUCERCODES_PROP = new ArrayPropertyReference(ProducerCode.class, "UserProducerCodes", UserProducerCode.class, "ProducerCode");

  Organization getOrganization();

  void setOrganization(Organization organization);

  CommissionPlan[] getCommissionPlans();

  void addToCommissionPlans(CommissionPlan plan);

  void addToUserProducerCodes(UserProducerCode link);

  /** Gives the user the role on this code. */
  default void addUserProducerCodeRole(User user, Role role) {
    UserProducerCode link = UserProducerCode.TYPE.newInstance(getBundle());
    link.setUser(user);
    link.setRole(role);
    addToUserProducerCodes(link);
  }

  default void addCommissionPlanForCurrency(Currency currency) {
    CommissionPlan plan = CommissionPlan.TYPE.newInstance(getBundle());
    plan.setCurrency(currency);
    addToCommissionPlans(plan);
  }
}
