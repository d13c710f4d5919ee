// Stand-in for the platform's LaborContractor entity: the role of a contractor of labor for the account.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;

public interface LaborContractor extends AccountContactRole {
  EntityTypeReference<LaborContractor> TYPE = new EntityTypeReference<>(LaborContractor.class);
}
