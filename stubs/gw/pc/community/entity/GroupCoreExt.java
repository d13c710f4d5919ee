// Stand-in for the platform's extension of the Group entity: the same bean, as the builders type it.
package gw.pc.community.entity;

import gw.pl.community.entity.Group;

public interface GroupCoreExt extends Group {
}
