/*
 * Builds PackageTerm product-model objects, starting from a generated name and an 'other' value
 * type. The with-methods replace these defaults or set the value, aggregation model and
 * restriction model.
 */
package gw.api.builder;

import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.PackageTerm;
import gw.pc.policy.typekey.CovTermModelAgg;
import gw.pc.policy.typekey.CovTermModelRest;
import gw.pc.policy.typekey.CovTermModelVal;

import java.math.BigDecimal;

public class PackageTermBuilder extends ProductModelBuilderBase<PackageTerm, PackageTermBuilder> {

  private static final String PACKAGE_TERM_NAME_PREFIX = "TestPackageTerm";

  public PackageTermBuilder() {
    super(PackageTerm.class);
    withName(genPackageTermName());
    withValueType(CovTermModelVal.getTypeKey("other"));
  }

  public PackageTermBuilder withName(String name) {
    set(PackageTerm.NAME, name);
    return this;
  }

  /**
   * Declared final, so the constructor's call cannot run a subclass override before that subclass
   * is initialized.
   */
  public final PackageTermBuilder withValueType(CovTermModelVal valueType) {
    set(PackageTerm.VALUE_TYPE, valueType);
    return this;
  }

  public PackageTermBuilder withValue(BigDecimal value) {
    set(PackageTerm.VALUE, value);
    return this;
  }

  public PackageTermBuilder withAggregationModel(CovTermModelAgg aggregationModel) {
    set(PackageTerm.AGGREGATION_MODEL, aggregationModel);
    return this;
  }

  public PackageTermBuilder withRestrictionModel(CovTermModelRest restrictionModel) {
    set(PackageTerm.RESTRICTION_MODEL, restrictionModel);
    return this;
  }

  /**
   * Appends an id from PublicIdGenerator to the prefix, so each builder starts with its own name
   * unless withName replaces it.
   */
  private static String genPackageTermName() {
    return PACKAGE_TERM_NAME_PREFIX + PublicIdGenerator.instance().generateId();
  }

}
