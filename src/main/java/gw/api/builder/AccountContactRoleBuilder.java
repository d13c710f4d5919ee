package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.entity.IEntityType;
import gw.pc.account.entity.AccountContactRole;

/**
 * Base builder for account contact roles.
 */
public abstract class AccountContactRoleBuilder<T extends AccountContactRole, B extends AccountContactRoleBuilder<T, B>> extends DataBuilder<T, B> {
  /**
   * Concrete subclasses pass the entity type of the specific role they build.
   */
  public AccountContactRoleBuilder(IEntityType type) {
    super(type);
  }

  /**
   * Set the isReferenced flag.
   * @param referenced <code>true</code> if this role is referenced in the data model
   * @return this builder
   */
  public B isReferenced(boolean referenced) {
    set(AccountContactRole.REFERENCED_PROP.get(), referenced);
    // Unchecked cast relies on B being the concrete subclass, as the type bound requires.
    return (B)this;
  }
}
