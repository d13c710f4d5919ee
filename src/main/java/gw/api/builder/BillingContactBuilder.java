/*
 * Builds billing contact account roles by passing the billing contact entity type upward.
 */
package gw.api.builder;

import gw.pc.account.entity.BillingContact;

public class BillingContactBuilder extends AccountContactRoleBuilder<BillingContact, BillingContactBuilder> {
  public BillingContactBuilder() {
    super(BillingContact.TYPE.get());
  }
}
