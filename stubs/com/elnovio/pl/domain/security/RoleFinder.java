// Stand-in for the platform's role finder: searches the committed roles.
package com.elnovio.pl.domain.security;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pl.security.entity.Role;

public class RoleFinder {
  public IQueryBeanResult<Role> findByName(String name) {
    return Queries.<Role>createQuery(Role.TYPE.get()).compare(Role.NAME_PROP.get(), Relop.Equals, name).select();
  }
}
