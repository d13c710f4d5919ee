/*
 * Builds ProducerCode entities for tests, starting from defaults: a unique code, a generated
 * branch group, a description built from that branch's name, an agency organization builder and
 * active status. The with/on methods only record values or nested builders on the DataBuilder, and
 * the entity is assembled when a create call runs. A populator registered at order
 * Integer.MAX_VALUE grants the roles recorded by withSecureUser, reconciles each such user's
 * organization with the code's, and adds a default-currency commission plan if none was given. The
 * _org and _orgTouched fields are shared by withOrganization, withGroup and withSecureUser, so the
 * organization can be fixed once and later calls must agree with it.
 */
package gw.api.builder;

import com.elnovio.commons.entity.BundleProvider;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.ValueGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.util.CurrencyUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.community.typekey.ProducerStatus;
import gw.pc.product.entity.CommissionPlan;
import gw.pc.product.entity.ProducerCode;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.entity.Role;
import gw.pl.util.ArgCheck;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ProducerCodeBuilder extends DataBuilder<ProducerCode, ProducerCodeBuilder> {
  /**
   * Each user recorded by withSecureUser, mapped to the roles to grant on the built code; only the
   * populator reads it.
   */
  private Map<UserCoreExt, Set<Role>> _userRoles;
  /**
   * Set only by the entity overload of withOrganization; after the builder overload it stays null,
   * so any later withOrganization(entity) or withGroup call compares against null and throws.
   */
  private OrganizationCoreExt _org = null;
  private OrganizationBuilder _orgBuilder = null;
  /**
   * Becomes true after either withOrganization overload; from then on the organization can no
   * longer be replaced.
   */
  private boolean _orgTouched = false;
  /**
   * Written by BRANCH_GENERATOR when it makes the default branch and read by
   * DESCRIPTION_GENERATOR; it stays null when the branch is set explicitly or cleared.
   */
  private String _generatedGroupName;

  public ProducerCodeBuilder() {
    super(ProducerCode.TYPE.get());
    _userRoles = new ConcurrentHashMap<UserCoreExt, Set<Role>>();
    // The code is "pcode" followed by the next unique id, so an id of 57 gives "pcode57".
    withCode("pcode"+UniqueKeyGenerator.get().nextID());

    set(ProducerCode.BRANCH_PROP.get(), new BRANCH_GENERATOR());
    set(ProducerCode.DESCRIPTION_PROP.get(), new DESCRIPTION_GENERATOR());

    // The default agency organization builder; either withOrganization overload overwrites the
    // property but leaves this field as it was, apart from the builder overload.
    _orgBuilder = new OrganizationBuilder().asAgency();
      set(ProducerCode.ORGANIZATION_PROP.get(), _orgBuilder);

    withStatus(ProducerStatus.TC_ACTIVE.get());

    addPopulator(Integer.MAX_VALUE, new BeanPopulator<ProducerCode>() {
      @Override
      public void execute(ProducerCode producerCode) {
        // Read once before the loop, so an organization adopted in the last branch below is not
        // seen when later users are checked.
        Organization codeOrg = producerCode.getOrganization();
        for (UserCoreExt user : _userRoles.keySet()) {
          Set<Role> roles = _userRoles.get(user);
          for (Role role : roles) {
            producerCode.addUserProducerCodeRole(user, role);
          }
          user.setUseProducerCodeSecurity(true);
          OrganizationCoreExt org = (OrganizationCoreExt) user.getOrganization();
          // Four cases: both organizations null throws; a user without one is moved into the
          // code's organization; a carrier user, or any user when the code has an organization,
          // must match it exactly; otherwise the code takes the user's non-carrier organization.
          if (org == null && codeOrg == null) {
            throw new IllegalArgumentException("Cannot continue if both org and codeOrg are null in this builder.");
          } else if (org == null) {
            user.setOrganizationWithUpdate(codeOrg);
          } else if (org.isCarrier() || codeOrg != null){
            if(!org.equals(codeOrg)){
             throw new IllegalArgumentException(producerCode + " user '"+user+ "' must be in same organization '" + codeOrg +"'");
            }
          } else {
            producerCode.setOrganization(user.getOrganization());
          }
        }
        // Only when no commission plan was added through withCommissionPlan or
        // withCommissionPlansForCurrencies.
        if(producerCode.getCommissionPlans().length == 0) {
          producerCode.addCommissionPlanForCurrency(CurrencyUtil.getDefaultCurrency());
        }
      }
    });
  }

  public ProducerCodeBuilder withDescription(String description) {
    set(ProducerCode.DESCRIPTION_PROP.get(), description);
    return this;
  }

  /**
   * Adds a role element that is not tied to any user; each call adds another element, even for a
   * role already added.
   */
  public ProducerCodeBuilder withRole(Role role) {
    addArrayElement(ProducerCode.PRODUCERCODEROLES_PROP.get(), new ProducerCodeRoleBuilder().withRole(role));
    return this;
  }

  /**
   * Records the role for this user so the populator can grant it at build time. The role is also
   * added to the code, and the code is pinned to the user's organization, if the user has one. The
   * third step throws if a different organization was already fixed.
   */
  public ProducerCodeBuilder withSecureUser(UserCoreExt user, Role role) {
    ArgCheck.nonNull(user, "user");
    ArgCheck.nonNull(role, "role");
    // Roles are grouped per user in a HashSet, so repeating a user and role pair stores it once
    // here, while withRole below still adds a second role element.
    Set<Role> roles = _userRoles.get(user);
    if (roles == null) {
      roles = new HashSet<Role>();
      _userRoles.put(user, roles);
    }
    roles.add(role);
    withRole(role);
    // The cast requires the user's organization to be an OrganizationCoreExt, and withOrganization
    // then also requires it to be a producer organization with a producer status.
    if (user.getOrganization() != null) {
      withOrganization((OrganizationCoreExt) user.getOrganization());
    }
    return this;
  }

  public ProducerCodeBuilder onBranch(GroupCoreExt branch) {
    // A null branch is accepted and clears the property; a non-null group must have a branch code.
    if (branch != null && branch.getBranchCode() == null) {
      throw new IllegalArgumentException("Attempting to set branch to a non branch group " + branch);
    }
    set(ProducerCode.BRANCH_PROP.get(), branch);
    return this;
  }

  public ProducerCodeBuilder onBranch(GroupBuilder branch) {
    // Turns the caller's own builder into a branch builder before storing it.
    branch.asBranch();
    set(ProducerCode.BRANCH_PROP.get(), branch);
    return this;
  }

  public ProducerCodeBuilder onNoBranch() {
    // Clearing the branch also removes BRANCH_GENERATOR, so no branch name is recorded and the
    // generated description becomes "null Producer Code" unless withDescription is called.
    this.set(ProducerCode.BRANCH_PROP.get(), null);
    return this;
  }

  public ProducerCodeBuilder withStatus(ProducerStatus status) {
    set(ProducerCode.PRODUCERSTATUS_PROP.get(), status);
    return this;
  }

  public ProducerCodeBuilder withOrganization(OrganizationCoreExt organization) {
    ArgCheck.nonNull(organization, "Organization");
    ArgCheck.isTrue(organization.isProducer(), "Organization should be a producer organization");
    ArgCheck.nonNull(organization.getProducerStatus(), "organization.ProducerStatus", " should have a producer status");
    // Once the organization is fixed, passing the same organization again is allowed as a no-op,
    // while a different one throws.
    if (_orgTouched) {
      if (!organization.equals(_org)) {
        throw new IllegalArgumentException("PC org is "+ _org +" and already referenced cannot change it to "+ organization);
      }
    } else {
      this.set(ProducerCode.ORGANIZATION_PROP.get(), organization);
      _org = organization;
      _orgTouched = true;
    }
    return this;
  }

  public ProducerCodeBuilder withOrganization(OrganizationBuilder organization) {
    // Allowed only while no organization has been fixed by either overload.
    ArgCheck.isTrue(!_orgTouched, "Organization already set for this builder");
    ArgCheck.nonNull(organization, "Organization");
    this.set(ProducerCode.ORGANIZATION_PROP.get(), organization);
    _orgBuilder = organization;
    _orgTouched = true;
    return this;
  }

  public ProducerCodeBuilder withAddress(AddressBuilder address) {
    this.set(ProducerCode.ADDRESS_PROP.get(), address);
    return this;
  }

  public ProducerCodeBuilder withCode(String code) {
    this.set(ProducerCode.CODE_PROP.get(), code);
    return this;
  }

  public ProducerCodeBuilder withCommissionPlan(CommissionPlan commissionPlan) {
    addArrayElement(ProducerCode.COMMISSIONPLANS_PROP.get(), commissionPlan);
    return this;
  }

  public ProducerCodeBuilder withCommissionPlan(CommissionPlanBuilder builder) {
    addAdditiveArrayElement(ProducerCode.COMMISSIONPLANS_PROP.get(), builder);
    return this;
  }

  public ProducerCodeBuilder withPreferredUnderwriter(UserCoreExt preferredUnderwriter) {
    this.set(ProducerCode.PREFERREDUNDERWRITER_PROP.get(), preferredUnderwriter);
    return this;
  }

  public ProducerCodeBuilder asUnattached () {
    // Returns a separate builder with only the constructor defaults; values already set on this
    // builder are not carried over.
    return new ProducerCodeBuilder() {
      @Override
      protected ProducerCode getNewProducerCode(Bundle bundle) {
        return ProducerCode.TYPE.newInstance(bundle);
      }
    };
  }

  public ProducerCode create (BundleProvider bundle) {
    return create(bundle.getBundle());
  }

  protected ProducerCode getNewProducerCode (Bundle bundle) {
    return ProducerCode.TYPE.newInstance(bundle);
  }

  protected GroupCoreExt getNewGroup(Bundle bundle) {
    return new GroupBuilder().create(bundle);
  }

  public ProducerCodeBuilder withGroup(GroupCoreExt group) {
    // The first group fixes the code's organization to the group's, with the producer checks of
    // withOrganization; later groups must belong to that same organization.
    if (!_orgTouched) {
      withOrganization((OrganizationCoreExt) group.getOrganization());
    } else if (!group.getOrganization().equals(_org)) {
      throw new IllegalArgumentException("PC org is "+ _org +" and already referenced group "+group+" is in "+group.getOrganization());
    }
    addArrayElement(ProducerCode.GROUPPRODUCERCODES_PROP.get(), new GroupProducerCodeBuilder().withGroup(group));
    return this;
  }

  public ProducerCodeBuilder withCommissionPlansForCurrencies(Currency[] currencies) {
    // An empty array adds nothing, null entries are skipped, and a currency that appears twice
    // adds two commission plan builders.
    if (currencies.length > 0) {
      for (Currency currency: currencies) {
        if (currency != null) {
          withCommissionPlan(new CommissionPlanBuilder().withCurrency(currency));
        }
      }
    }
    return this;
  }

  private class BRANCH_GENERATOR implements ValueGenerator {
    @Override
    public Object create(BuilderContext context) {
      // The branch is created within the same build context, and its name is kept for the
      // description.
      GroupCoreExt group = new GroupBuilder().asBranch().create(context);
      _generatedGroupName = group.getName();
      return group;
    }

    @Override
    public IType getValueType() {
      return Group.TYPE.get();
    }
  }

  private class DESCRIPTION_GENERATOR implements ValueGenerator {
    @Override
    public Object create(BuilderContext context) {
      // A branch named "North" gives "North Producer Code".
      return _generatedGroupName + " Producer Code";
    }

    @Override
    public IType getValueType() {
      return JavaTypes.STRING();
    }
  }
}
