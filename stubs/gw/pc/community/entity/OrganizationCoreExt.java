// Stand-in for the platform's extension of the Organization entity: producer status, tier and
// agency bill plans, on the same bean.
package gw.pc.community.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.PropertyReference;
import gw.pc.community.typekey.BusinessTypeCategory;
import gw.pc.community.typekey.ProducerStatus;
import gw.pc.policy.entity.AgencyBillPlan;
import gw.pl.community.entity.Organization;

public interface OrganizationCoreExt extends Organization {
  PropertyReference PRODUCERSTATUS_PROP = new PropertyReference(OrganizationCoreExt.class, "ProducerStatus");
  PropertyReference TIER_PROP = new PropertyReference(OrganizationCoreExt.class, "Tier");
  ArrayPropertyReference AGENCYBILLPLANS_PROP = new ArrayPropertyReference(OrganizationCoreExt.class, "AgencyBillPlans", AgencyBillPlan.class, "Organization");

  ProducerStatus getProducerStatus();

  /** True when the business type is in the producer category (agencies and brokers). */
  default boolean isProducer() {
    return getType() != null && getType().hasCategory(BusinessTypeCategory.TC_PRODUCER.get());
  }

  /** Names the organization and its root group alike. */
  default void setNameAndRootGroupName(String name) {
    setName(name);
    if (getRootGroup() != null) {
      getRootGroup().setName(name);
    }
  }
}
