/*
 * Builds reference date type lookup rows. These can be narrowed by state, underwriting company,
 * reference date type, policy line pattern code and product code. Instead of relying on the
 * inherited bean creation, createBean makes the entity directly in the context's bundle and stamps
 * it with the reference date lookup table code. The chained setters then fill in the remaining
 * conditions.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.productmodel.entity.RefDateTypeLookup;
import gw.pc.productmodel.typekey.ReferenceDateType;
import gw.pl.geodata.zone.typekey.Jurisdiction;

 public class RefDateTypeLookupBuilder extends ProductModelLookupBuilder<ProductModelLookupOwner, RefDateTypeLookup, RefDateTypeLookupBuilder> {
  public RefDateTypeLookupBuilder() {
    super(RefDateTypeLookup.TYPE.get());
  }

  /**
   * Creates the lookup in the context bundle and always sets its lookup table code to the
   * TC_REFDATELOOKUP name. That ties each built row to the reference date lookup table whatever
   * owner is passed.
   */
  @Override
  protected RefDateTypeLookup createBean(ProductModelLookupOwner owner, ProductModelBuilderBase.ProductModelBuilderContext context) {
    RefDateTypeLookup lookup = (RefDateTypeLookup) context.getBundle().newBeanInstance(RefDateTypeLookup.TYPE.get());

    lookup.setLookupTableCode(LookupTableNameConstants.TC_REFDATELOOKUP.getName());

    return lookup;
  }

  public RefDateTypeLookupBuilder withState(Jurisdiction state) {
    set(RefDateTypeLookup.STATE_PROP.get(), state);
    return this;
  }

  public RefDateTypeLookupBuilder withUWCompanyCode(UWCompanyCode uwCompanyCode) {
    set(RefDateTypeLookup.UWCOMPANYCODE_PROP.get(), uwCompanyCode);
    return this;
  }

  public RefDateTypeLookupBuilder withReferenceDateType(ReferenceDateType referenceDateType) {
    set(RefDateTypeLookup.REFERENCEDATETYPE_PROP.get(), referenceDateType);
    return this;
  }

  /**
   * Takes the line pattern code as a plain string, so no pattern object is needed.
   */
  public RefDateTypeLookupBuilder withPolicyLinePatternCode(String policyLinePatternCode) {
    set(RefDateTypeLookup.POLICYLINEPATTERNCODE_PROP.get(), policyLinePatternCode);
    return this;
  }

  /**
   * Like the line pattern code, the product is identified by a code string.
   */
  public RefDateTypeLookupBuilder withProductCode(String productCode) {
    set(RefDateTypeLookup.PRODUCTCODE_PROP.get(), productCode);
    return this;
  }
}
