// Stand-in for the platform's GroupUser entity: a user's membership of a group.
package gw.pl.community.entity;

import gw.entity.EntityTypeReference;
import gw.pl.community.typekey.LoadFactorType;
import gw.pl.persistence.core.entity.KeyableBean;

public interface GroupUser extends KeyableBean {
  EntityTypeReference<GroupUser> TYPE = new EntityTypeReference<>(GroupUser.class);

  Group getGroup();

  void setGroup(Group group);

  void setUser(User user);

  void setMember(Boolean member);

  void setManager(Boolean manager);

  void setTextField1(String text);

  void setTextField2(String text);

  void setTextField3(String text);

  void setLoadFactorType(LoadFactorType type);

  void setLoadFactor(Integer loadFactor);
}
