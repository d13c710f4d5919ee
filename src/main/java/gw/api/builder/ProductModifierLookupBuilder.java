/*
 * Creates and configures modifier lookup rows for product modifier patterns in tests. The
 * constructor passes the generic lookup entity type to the shared lookup builder, but createBean
 * picks the concrete entity type from the pattern's lookup table. The two setters restrict a row
 * to a jurisdiction and a job type.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ProductModelObjectBase;
import com.elnovio.pc.api.productmodel.ProductModifierPatternInternal;
import com.elnovio.pc.system.dependency.PCDependencies;

import gw.entity.IEntityType;
import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.ProductModifierLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

/**
 * Builds ProductModifierLookup instances for testing.
 */
public class ProductModifierLookupBuilder extends ProductModelLookupBuilder<ProductModifierPatternInternal, ProductModifierLookup, ProductModifierLookupBuilder> {

  public ProductModifierLookupBuilder() {
    super(ProductModifierLookup.TYPE.get());
  }

  @Override
  public ProductModifierLookup createBean(ProductModifierPatternInternal modifierPattern, ProductModelBuilderBase.ProductModelBuilderContext context) {
    // The entity type comes from the lookup table named on the pattern, not from the type passed
    // in the constructor, so a pattern pointing at another table gets beans of that table's type;
    // the cast throws ClassCastException if that type is not a ProductModifierLookup.
    final IEntityType lookupTable = PCDependencies.getLookupTableManager().getLookupTable(modifierPattern.getLookupTableName()).getLookupIntrinsicType();
    return (ProductModifierLookup) context.getBundle().newBeanInstance(lookupTable);
  }

  public ProductModifierLookupBuilder withState(Jurisdiction state) {
    set(ProductModifierLookup.STATE_PROP.get(), state);
    return this;
  }

  public ProductModifierLookupBuilder withJobType(Job jobType) {
    set(ProductModifierLookup.JOBTYPE_PROP.get(), jobType);
    return this;
  }
}
