package gw.api.builder;

import com.elnovio.pc.system.dependency.PCDependencies;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IEntityType;
import gw.pc.account.entity.NamedInsured;
import gw.pc.contact.entity.PolicyNamedInsured;
import gw.pc.product.entity.IndustryCode;
import gw.pc.product.typekey.IndustryCodeType;
import gw.pc.product.typekey.ProductAccountType;

/**
 * Builder is used to create or edit {@link PolicyNamedInsured} objects. This is an abstract builder
 * class for creating and/or editing entities which extend {@link PolicyNamedInsured}.
 */
public abstract class PolicyNamedInsuredBuilder<T extends PolicyNamedInsured, B extends PolicyNamedInsuredBuilder<T, B>>
    extends PolicyContactRoleBuilder<T, B> {
  /**
   * Code and type used to look up the industry code every builder starts with.
   */
  private static final String DEFAULT_INDUSTRY_CODE      = "1522";
  private static final String DEFAULT_INDUSTRY_CODE_TYPE = "SIC";
  private IndustryCode _industryCode;

  /**
   * Constructs a new {@link PolicyNamedInsuredBuilder} builder.
   *
   * @param entityType The entity type.  Can be any entity type whose hierarchy includes {@link PolicyNamedInsured}.
   */

  public PolicyNamedInsuredBuilder(IEntityType entityType) {
    // The default is looked up once per builder at construction; withIndustryCode may replace it
    // afterwards.
    super(entityType);
    // Add default industry code, which may be overridden later.
    withIndustryCode(getDefaultIndustryCode());

    // add the populator to handle the industry code
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<PolicyNamedInsured>() {
      // Runs at the highest priority value and fills in the industry code on the underlying
      // NamedInsured.
      @Override
      public void execute(PolicyNamedInsured policyNamedInsured) {
        // set the industry code on the underlying NamedInsured for non-person products, unless already set
        ProductAccountType productAccountType = policyNamedInsured.getBranch().getPolicy().getProduct()
          .getProductAccountType();
        // Person-type products never get an industry code set by this builder.
        if (!productAccountType.equals(ProductAccountType.TC_PERSON.get())) {
          // An industry code already present on the NamedInsured is kept; only a missing one is
          // filled in.
          if (((NamedInsured) policyNamedInsured.getAccountContactRole()).getIndustryCode() == null) {
            ((NamedInsured) policyNamedInsured.getAccountContactRole()).setIndustryCode(_industryCode);
          }
        }
      }
    });
  }

  /**
   * The cast is unchecked; it holds because the builder is constructed with an entity type of T.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected T createBean(BuilderContext gwContext) {
    return (T) super.createBean(gwContext);
  }


  /**
   * set the industry code
   *
   * @param industryCode The industry code
   * @return a reference to this builder so calls can be chained together
   */
  @SuppressWarnings("unchecked")
  public B withIndustryCode(IndustryCode industryCode) {
    _industryCode = industryCode;
    return (B) this;
  }

  /**
   * Include a new {@link LocationNamedInsured}, built by the provided builder, with the PolicyNamedInsured.
   *
   * @param locNamedInsuredBuilder The policy location's named insured
   * @return The current instance of the {@link PolicyNamedInsuredBuilder}
   */
  @SuppressWarnings("unchecked")
  public B withLocationNamedInsured(final LocationNamedInsuredBuilder locNamedInsuredBuilder) {
    // Each call adds one more populator, so repeated calls add several LocationNamedInsured
    // entries.
    addPopulator(new BuilderArrayPopulator(PolicyNamedInsured.LOCATIONNAMEDINSUREDS_PROP.get(), locNamedInsuredBuilder));
    return (B) this;
  }

  private IndustryCode getDefaultIndustryCode() {
    // The trailing true is passed straight to the finder; its effect is defined there.
    return PCDependencies.getIndustryCodeFinder().findIndustryCodeByCodeAndType(DEFAULT_INDUSTRY_CODE, IndustryCodeType.getTypeKey(DEFAULT_INDUSTRY_CODE_TYPE), true);
  }
}
