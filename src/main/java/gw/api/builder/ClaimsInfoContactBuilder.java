/*
 * Builds claims info contact account roles, handing its entity type upward.
 */
package gw.api.builder;

import gw.pc.account.entity.ClaimsInfoContact;

public class ClaimsInfoContactBuilder extends AccountContactRoleBuilder<ClaimsInfoContact, ClaimsInfoContactBuilder> {

  public ClaimsInfoContactBuilder() {
    super(ClaimsInfoContact.TYPE.get());
  }

}
