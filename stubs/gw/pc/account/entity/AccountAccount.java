// Stand-in for the platform's AccountAccount entity: a relationship from a source (parent) account
// to a target (child) account.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface AccountAccount extends KeyableBean {
  EntityTypeReference<AccountAccount> TYPE = new EntityTypeReference<>(AccountAccount.class);
  PropertyReference SOURCEACCOUNT_PROP = new PropertyReference(AccountAccount.class, "SourceAccount");
  PropertyReference TARGETACCOUNT_PROP = new PropertyReference(AccountAccount.class, "TargetAccount");
  PropertyReference RELATIONSHIPTYPE_PROP = new PropertyReference(AccountAccount.class, "RelationshipType");
}
