package gw.api.builder;

import com.elnovio.pl.domain.community.UserBuilderBase;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.databuilder.populator.BeanPopulator;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.entity.UWAuthorityProfile;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.community.typekey.UserType;
import gw.pc.security.typekey.RoleTypeConstants;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.UserRole;
import gw.pl.util.ArgCheck;

import java.util.HashSet;
import java.util.Set;

/**
 * API for creation of PC User objects. The "asKind"
 * configuration methods ({@link #asInternal()},
 * {@link #asProducer(OrganizationCoreExt)}) set the
 * Organization of the User; {@link #asInternal()} loads
 * the carrier Organization from the database.
 */
public class UserBuilder extends UserBuilderBase<UserCoreExt, UserBuilder> {

  private Set<Role> _roles = new HashSet<Role>();
  private Set<GroupCoreExt> _groups = new HashSet<GroupCoreExt>();
  
  public UserBuilder() {
    super();
    // Integer.MAX_VALUE puts this populator at the end, after the Organization set by asInternal
    // or asProducer has been applied to the user.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<UserCoreExt>() {
      public void execute(final UserCoreExt user) {
        verifyGroups();
        Organization o = user.getOrganization();
        for (GroupCoreExt g : _groups) {
          // With no Organization set yet, the first group processed decides it, along with whether
          // the user counts as external. Groups come from a HashSet, so which group is first is
          // not fixed.
          if (o == null) {
            o = g.getOrganization();
            user.setOrganizationWithUpdate(o);
            user.setExternalUser(!o.isCarrier());
          }
          else if (!o.equals(g.getOrganization())) {
            throw new IllegalArgumentException("group '" + g + "' must be in same organization '" + o + "'");
          }

          // The membership is created in the user's bundle, so it is committed along with the
          // user.
          GroupUser gu = GroupUser.TYPE.newInstance(user.getBundle());
          gu.setGroup(g);
          gu.setMember(Boolean.TRUE);
          gu.setManager(Boolean.FALSE);
          gu.setTextField1(null);
          gu.setTextField2(null);
          gu.setTextField3(null);
          gu.setUser(user);
          gu.setLoadFactorType(null);
          // Each membership gets full load factor 100, as a member who is not a manager.
          gu.setLoadFactor(100);

          g.addToUsers(gu);
        }
        for (Role role : _roles) {
          UserRole r = UserRole.TYPE.newInstance(user.getBundle());
          r.setRole(role);
          user.addToRoles(r);
        }
      }
    });
  }

  public UserBuilder usesProducerCodeSecurity(boolean value) {
    set(UserCoreExt.USEPRODUCERCODESECURITY_PROP.get(), value);
    return this;
  }
  
  public UserBuilder withUserType(UserType type) {
    set(UserCoreExt.USERTYPE_PROP.get(), type);
    return this;
  }
  
  /**
   * Each call adds another authority profile link and does not replace earlier ones.
   */
  public UserBuilder withAuthorityProfile(UWAuthorityProfile profile) {
    addArrayElement(UserCoreExt.USERAUTHORITYPROFILES_PROP.get(), new UserAuthorityProfileBuilder().withAuthorityProfile(profile));
    return this;
  }

  public UserBuilder withAuthorityProfile(UWAuthorityProfileBuilder profileBuilder) {
    addArrayElement(UserCoreExt.USERAUTHORITYPROFILES_PROP.get(), new UserAuthorityProfileBuilder().withAuthorityProfile(profileBuilder));
    return this;
  }

  /**
   * Include this user in the specified group. If your
   * User's organization is not determined in advance, a
   * group must be added in order for an Organization
   * association to be created for this User. If an
   * organization has already been defined, all groups
   * that you include must belong to that organization.
   * 
   * @return builder
   */
  public UserBuilder addingGroup(GroupCoreExt g) {
    ArgCheck.nonNull(g, "group");
    _groups.add(g);
    return this;
  }

  /**
   * @param roles roles to add
   * @return this builder
   */
  public UserBuilder addingRoles(Role[] roles) {
    // Duplicates are dropped because _roles is a set.
    CollectionUtils.addAll(_roles, roles);
    return this;
  }

  /**
   * Assign this user to the carrier Organization.
   * 
   * @return builder
   */
  public UserBuilder asInternal() {
    withOrganization(PLDependencies.getOrganizationFinder().findCarrierOrganization());
    super.asInternalUser();
    return this;
  }

  /**
   * Assign this user as a producer to the specified Organization
   * (which must be <code>org.isProducer()</code>).
   * 
   * @return builder
   */
  public UserBuilder asProducer(OrganizationCoreExt org) {
    ArgCheck.nonNull(org, "Organization");
    ArgCheck.isTrue(org.isProducer(), "Organization must be producer");
    withOrganization(org);
    withUserType(UserType.TC_PRODUCER.get());
    addingRoles(getProducerRoles());
    return this;
  }

  protected Role[] getProducerRoles() {
    Set<Role> roles = new HashSet<Role>();
    // Keeps only the first role named "Producer" whose type is not PRODUCERCODE. The result is
    // empty when no such role exists.
    IQueryBeanResult<Role> qp = PLDependencies.getRoleFinder().findByName("Producer");
    for (Role role : qp) {
      if (!role.getRoleType().equals(RoleTypeConstants.TC_PRODUCERCODE.get())) {
        roles.add(role);
        break;
      }
    }
    return roles.toArray(new Role[roles.size()]);
  }

  private void verifyGroups() {
  }
}
