/*
 * Builds availability lookup rows for a product-model owner during a ProductModelBuilderBase
 * build. create(owner, context) first makes the lookup bean in the context's bundle from the
 * owner's lookup table and stores it. It then runs the inherited create, whose createBean override
 * hands back the stored bean so the recorded values are applied to it. New builders default to
 * today's start date and to available.
 */
package gw.api.builder;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pc.system.lookuptables.LookupTable;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.testharness.databuilder.BuilderContextImpl;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.util.DateUtil;
import gw.entity.IEntityType;
import gw.pc.availability.entity.AvailabilityLookup;
import gw.pc.availability.typekey.AvailabilityType;

import java.util.Date;

public abstract class ProductModelLookupBuilder<PM extends ProductModelLookupOwner, T extends AvailabilityLookup, B extends ProductModelLookupBuilder<PM, T, B>>
        extends DataBuilder<T, B> {
  
  /**
   * Set by create(owner, context) just before the inherited create reads it.
   */
  private T _hackyLastCreatedBean;

  public ProductModelLookupBuilder(IEntityType type) {
    super(type);
    withStartEffectiveDate(DateUtil.currentDate());
    asAvailable();
  }
  
  public T create(PM owner, ProductModelBuilderBase.ProductModelBuilderContext context) {
    // the lookup bean is created here and handed out by createBean(BuilderContext)
    _hackyLastCreatedBean = createBean(owner, context);
    return create(new BuilderContextImpl(context.getBundle()));
  }

  @Override
  protected T createBean(BuilderContext context) {
    return _hackyLastCreatedBean;
  }
  
  protected T createBean(PM owner, ProductModelBuilderBase.ProductModelBuilderContext context) {
    // The owner's lookup table name selects the table; the bean takes the table's intrinsic type
    // and is tagged with the table's code.
    LookupTable lookupTable = PCDependencies.getLookupTableManager().getLookupTable(owner.getLookupTableName());
    T lookup = (T) context.getBundle().newBeanInstance(lookupTable.getLookupIntrinsicType());
    lookup.setLookupTableCode(lookupTable.getCode());
    return lookup;
  }

  
  public B withAvailability(AvailabilityType availability) {
    set(AvailabilityLookup.AVAILABILITY_DYNPROP.get(getValueType()), availability);
    return (B) this;
  }

  public B asAvailable() {
    return withAvailability(AvailabilityType.TC_AVAILABLE.get());
  }

  public B asUnavailable() {
    return withAvailability(AvailabilityType.TC_UNAVAILABLE.get());
  }


  public B withStartEffectiveDate(Date date) {
    set(AvailabilityLookup.STARTEFFECTIVEDATE_DYNPROP.get(getValueType()), DateTimeUtil.trimToDay(date));
    return (B) this;
  }

  /**
   * A null end date is kept as null; other dates are trimmed to the day.
   */
  public B withEndEffectiveDate(Date date) {
    set(AvailabilityLookup.ENDEFFECTIVEDATE_DYNPROP.get(getValueType()), date == null ? null : DateTimeUtil.trimToDay(date));
    return (B) this;
  }
}
