/*
 * Builds Organization entities with a unique generated name, active producer status and a carrier
 * flag of false by default. Setting the type goes through withType, which also sets or clears the
 * producer status so the two agree. A final populator registered at Integer.MAX_VALUE copies the
 * name into the root group name and rejects an organization whose type and producer status
 * disagree.
 */
package gw.api.builder;

import gw.api.databuilder.ContactBuilder;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.pc.community.entity.OrganizationCoreExt;
import gw.pc.community.typekey.BusinessTypeCategory;
import gw.pc.community.typekey.BusinessTypeConstants;
import gw.pc.community.typekey.ProducerStatus;
import gw.pc.community.typekey.Tier;
import gw.pl.community.entity.Organization;
import gw.pl.community.typekey.BusinessType;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;

public class OrganizationBuilder extends DataBuilder<OrganizationCoreExt, OrganizationBuilder> {

  public OrganizationBuilder() {
    super(Organization.TYPE.get());
    withName(nextOrganizationName());
    withProducerStatus(ProducerStatus.TC_ACTIVE.get());
    asCarrier(Boolean.FALSE);
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<OrganizationCoreExt>() {
      @Override
      public void execute(OrganizationCoreExt organization) {
        // Keeps the root group name in step with whichever name was set last.
        organization.setNameAndRootGroupName(organization.getName());
        // Throws when a producer-category type has a null status, or when a non-producer type has
        // a status set. For example, a non-producer type followed by a later withProducerStatus
        // call fails here. When no type is set the check is skipped, so the constructor's default
        // active status passes.
        if ((organization.getType() != null)
            && ((organization.getProducerStatus() == null) == organization.getType().hasCategory(BusinessTypeCategory.TC_PRODUCER.get()))) {
          throw new IllegalStateException("Agency or Broker type but whose ProducerStatus is not set or vice versa.");
        }
      }
    });
  }

  public OrganizationBuilder withContact(Contact contact) {
    set(OrganizationCoreExt.CONTACT_PROP.get(), contact);
    return this;
  }

  public OrganizationBuilder withContact(ContactBuilder contact) {
    set(OrganizationCoreExt.CONTACT_PROP.get(), contact);
    return this;
  }

  public OrganizationBuilder asCarrier(Boolean carrier) {
    set(OrganizationCoreExt.CARRIER_PROP.get(), carrier);
    return this;
  }

  public OrganizationBuilder withName(String name) {
    set(OrganizationCoreExt.NAME_PROP.get(), name);
    return this;
  }

  /**
   * NameKanji is looked up by name on the Organization type info at run time. When that property
   * does not exist, the value is ignored rather than raising an error.
   */
  public OrganizationBuilder withNameKanji(String nameKanji) {
    final ITypeInfo orgTypeInfo = Organization.TYPE.get().getTypeInfo();
    final IColumnPropertyInfo nameKanjiColumn = (IColumnPropertyInfo) orgTypeInfo.getProperty("NameKanji");
    if (nameKanjiColumn != null) {
      set(nameKanjiColumn, nameKanji);
    }
    return this;
  }

  public OrganizationBuilder withTier(Tier tier) {
    set(OrganizationCoreExt.TIER_PROP.get(), tier);
    return this;
  }

  public OrganizationBuilder withAgencyBillPlan(AgencyBillPlanBuilder planBuilder) {
    addArrayElement(OrganizationCoreExt.AGENCYBILLPLANS_PROP.get(), planBuilder);
    return this;
  }

  public OrganizationBuilder asAgency() {
    return withType(BusinessTypeConstants.TC_AGENCY.get());
  }

  public OrganizationBuilder asBroker() {
    return withType(BusinessTypeConstants.TC_BROKER.get());
  }

  public OrganizationBuilder asInsurer() {
    return withType(BusinessTypeConstants.TC_INSURER.get());
  }

  public OrganizationBuilder withType(BusinessType type) {
    set(Organization.TYPE_PROP.get(), type);
    // Producer-category types get ACTIVE and all other types get null, overwriting any status set
    // earlier. To change the status, call withProducerStatus after withType.
    withProducerStatus(type.hasCategory(BusinessTypeCategory.TC_PRODUCER.get()) ? ProducerStatus.TC_ACTIVE.get() : null);
    return this;
  }

  public OrganizationBuilder withProducerStatus(ProducerStatus status) {
    set(OrganizationCoreExt.PRODUCERSTATUS_PROP.get(), status);
    return this;
  }

  @SuppressWarnings("unused")
  public OrganizationBuilder withCompany(Company company) {
    return this;
  }

  /**
   * The constructor calls this, so an override in a subclass runs before that subclass's fields
   * are initialized.
   */
  protected String nextOrganizationName() {
    return UniqueKeyGenerator.get().nextID();
  }

}
