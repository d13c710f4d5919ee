// Stand-in for the platform's PolicyAddress entity: the address a policy period is written for,
// taken from an address of the account.
package gw.pc.policy.period.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyAddress extends KeyableBean {
  EntityTypeReference<PolicyAddress> TYPE = new EntityTypeReference<>(PolicyAddress.class);
  PropertyReference ADDRESS_PROP = new PropertyReference(PolicyAddress.class, "Address");

  Address getAddress();

  void setAddress(Address address);

  /** Makes this policy address the period's copy of the given address. */
  default void assignToSource(Address source) {
    setAddress(source);
  }
}
