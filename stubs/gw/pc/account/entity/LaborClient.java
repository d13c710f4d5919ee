// Stand-in for the platform's LaborClient entity: the role of a client of labor contracted by the account.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface LaborClient extends AccountContactRole {
  EntityTypeReference<LaborClient> TYPE = new EntityTypeReference<>(LaborClient.class);
}
