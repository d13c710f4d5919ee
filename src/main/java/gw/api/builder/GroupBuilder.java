package gw.api.builder;

import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.domain.community.GroupBuilderBase;
import com.elnovio.pl.domain.community.OrganizationFinder;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.ValueGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.product.entity.GroupProducerCode;
import gw.pc.product.entity.ProducerCode;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.Organization;
import gw.pl.community.typekey.GroupType;
import gw.pl.security.entity.SecurityZone;

/**
 * Builds test groups whose organization and parent default to the carrier's root group, and keeps
 * branch groups tied to the carrier org with the branch type.
 */
public class GroupBuilder extends GroupBuilderBase<GroupCoreExt, GroupBuilder> {
  private boolean _asBranch = false;
  /**
   * Use to find out if withParent is called explicitly or implicitly - a call that the hook makes
   * withOrganization causes
   */
  private boolean _parentExplicitlySet = false;

  /**
   * Defaults to a random name, to avoid a bundle-based uniqueness check failure in the common case.
   * If you get a failure, you probably have two entities created not in the same bundle.
   */
  public GroupBuilder() {
    set(GroupCoreExt.NAME_PROP.get(), UniqueKeyGenerator.get().nextID());
    //Our assumption is that all groups are created under a root group of the carrier org, unless otherwise specified
    OrganizationFinder finder = PCDependencies.getOrganizationFinder();
    // With no finder or no carrier org, the group is left without a default parent and
    // organization.
    if (finder != null) {
      OrganizationCoreExt org = (OrganizationCoreExt) finder.findCarrierOrganization();
      if (org != null) {
        withParent((GroupCoreExt) org.getRootGroup());
        // The default parent comes from the builder itself, so the flag is cleared to let a later
        // withOrganization still replace it with that org's root group.
        _parentExplicitlySet = false;
      }
    }
    // Runs at the highest priority value, and rejects a branch code on any group whose
    // organization is not a carrier.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<GroupCoreExt>() {
      @Override
      public void execute(GroupCoreExt group) {
        String branchCode = group.getBranchCode();
        Organization org = group.getOrganization();
        // A null organization or a null branch code passes this check.
        if (org != null && !org.isCarrier() && branchCode != null) {
          throw new IllegalStateException("Branch code must be null if the organization is not a carrier.");
        }
      }
    });
  }

  @Override
  public GroupBuilder withName(String name) {
    set(GroupCoreExt.NAME_PROP.get(), name);
    return this;
  }

  @Override
  public GroupBuilder withOrganization(Organization org) {
    // Once the builder is a branch, only a carrier organization (or null) is accepted.
    if (_asBranch && org != null && !org.isCarrier())
      throw new IllegalArgumentException("This is already setup as branch, so must be in carrier org");
    //Our assumption is that all groups are created under a root group of the carrier org, unless otherwise specified
    if (!_parentExplicitlySet && org != null && org.getRootGroup() != null)
      withParent((GroupCoreExt) org.getRootGroup());
    else
      set(GroupCoreExt.ORGANIZATION_PROP.get(), org);
    return this;
  }

  /**
   * A non-null branch code turns the builder into a branch; null is rejected only if it is already
   * one, otherwise it is stored and then replaced by asBranch.
   */
  public GroupBuilder withBranchCode(String branchCode) {
    if (_asBranch && branchCode == null)
      throw new IllegalArgumentException("This is already setup as branch, cannot unset");
    set(GroupCoreExt.BRANCHCODE_PROP.get(), branchCode);
    // Setting the flag before asBranch stops asBranch from overwriting a given code with a
    // generated one.
    _asBranch = branchCode != null;
    asBranch();
    return this;
  }

  /**
   * {@link Group#getSecurityZone()}. <p/>
   *
   * @param zone the securityzone to set
   * @return this object builder
   */
  @Override
  public GroupBuilder withSecurityZone(SecurityZone zone) {
    set(GroupCoreExt.SECURITYZONE_PROP.get(), zone);
    return this;
  }

  public GroupBuilder withProducerCode(ProducerCode producerCode) {
    addArrayElement(GroupCoreExt.GROUPPRODUCERCODES_PROP.get(), new GroupProducerCodeBuilder()
            .withCode(producerCode));
    return this;
  }
  public GroupBuilder withProducerCode(String producerCodeCode) {
    // Fails fast when the code is unknown rather than adding a link with no producer code.
    ProducerCode producerCode = PCDependencies.getProducerCodeFinder().findProducerCodeByCode(producerCodeCode);
    if (producerCode == null)
      throw new IllegalArgumentException("Cannot find producer code for " + producerCodeCode);
    return withProducerCode(producerCode);
  }

  public GroupBuilder withProducerCode(GroupProducerCodeBuilder producerCode) {
    addArrayElement(GroupCoreExt.GROUPPRODUCERCODES_PROP.get(),
            producerCode);
    return this;
  }

  public GroupBuilder withProducerCode(GroupProducerCode producerCode) {
    addArrayElement(GroupCoreExt.GROUPPRODUCERCODES_PROP.get(),
            producerCode);
    return this;
  }

  /**
   * Marks the parent as explicit, so a later withOrganization only sets the organization and
   * leaves this parent in place.
   */
  @Override
  public GroupBuilder withParent(GroupCoreExt parent) {
    set(GroupCoreExt.PARENT_PROP.get(), parent);
    set(GroupCoreExt.ORGANIZATION_PROP.get(), parent.getOrganization());//required since this can be a link to a different bundle
    _parentExplicitlySet = true;
    return this;
  }

  @Override
  public GroupBuilder withParentGroup(Group gb) {
    return super.withParentGroup(gb);
  }

  @Override
  public GroupBuilder withParentGroup(ValueGenerator<? extends Group> parentGroup) {
    return super.withParentGroup(parentGroup);
  }

  /**
   * Sets the group type. The branch type makes the group a branch; any other type is rejected once
   * the group is a branch.
   *
   * @param type the group type
   * @return builder
   */
  public GroupBuilder withType(GroupType type) {
    // Any type other than the branch type is refused once the group is a branch, since asBranch
    // forces the branch type.
    if (type == getBranchType())
      asBranch();
    else if (_asBranch)
      throw new IllegalArgumentException("This is already setup as branch, cannot unset");
    else
      set(GroupCoreExt.GROUPTYPE_PROP.get(), type);
    return this;
  }

  /**
   * Set if the group is visible outside the carrier.
   *
   * @param visible value
   * @return GroupBuilder
   */
  public GroupBuilder withWorldVisible(Boolean visible) {
    set(GroupCoreExt.WORLDVISIBLE_PROP.get(), visible);
    return this;
  }

  protected GroupType getDefaultGroupType() {
    return GroupType.getTypeKey("general");
  }

  /**
   * Idempotent for the branch code: a code is generated only on the first call, but organization
   * and type are reapplied on every call.
   */
  public GroupBuilder asBranch() {
    if (!_asBranch) {
      set(GroupCoreExt.BRANCHCODE_PROP.get(), UniqueKeyGenerator.get().nextID());
      _asBranch = true;
    }
    //we need to enforce these assignments for branches
    set(GroupCoreExt.ORGANIZATION_PROP.get(), getCarrierOrg());
    set(GroupCoreExt.GROUPTYPE_PROP.get(), getBranchType());
    return this;
  }

  /**
   * Throws rather than returning null, so a branch can never be built without a carrier org.
   */
  private Organization getCarrierOrg() {
    Organization org = PLDependencies.getOrganizationFinder().findCarrierOrganization();
    if (org == null)
      throw new IllegalStateException("Carrier org not setup");
    return org;
  }

  private GroupType getBranchType() {
    GroupType type = GroupType.getTypeKey("branchuw");
    if (type == null)
      throw new IllegalArgumentException("BranchType not found");
    return type;
  }

}
