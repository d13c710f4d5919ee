// Stand-in for the platform's extension of the User entity: the same bean, as the builders type it.
package gw.pc.community.entity;

import gw.pl.community.entity.User;

public interface UserCoreExt extends User {
}
