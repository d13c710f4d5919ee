/*
 * Extends the role builder with role type and name setters, and adds a static helper that copies
 * an existing role into a given bundle.
 */
package gw.api.builder;

import com.elnovio.pl.system.database.upgrade.step.LocalizationTableUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.databuilder.RoleBuilder;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.Role;
import gw.pl.security.typekey.RoleType;

public class PCRoleBuilder extends RoleBuilder {

  public PCRoleBuilder withRoleType(RoleType type) {
    set(Role.ROLETYPE_PROP.get(), type);
    return this;
  }

  public PCRoleBuilder withName(String name) {
    set(Role.NAME_PROP.get(), name);
    return this;
  }

  /**
   * Finds the role named roleName, where getOnlyResult expects a single match. It copies that
   * role's data into a new bean in the bundle, then sets the new name both on the bean and in its
   * localization table values.
   */
  public static Role cloneRole(String roleName, String clonedRoleName, Bundle b) {
    Role role = PLDependencies.getRoleFinder().findByName(roleName).getOnlyResult();
    final Role clonedRole = InternalMethods.asRoleInternal(role).createNewBeanFromData(b.getBundle(), true);
    clonedRole.setName(clonedRoleName);
    LocalizationTableUtil.setLocalizationTableValues(clonedRole, (IColumnPropertyInfo) Role.NAME_PROP.get(), clonedRoleName);
    return clonedRole;
  }

}
