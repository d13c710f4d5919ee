/*
 * Supplies the Coverage for a CoveragePattern on a Coverable parent bean. createBean first reuses
 * any coverage the parent already has for _clausePattern, then asks the parent to create one, and
 * throws if neither step yields a coverage. getPatternFromCode resolves a coverage code into a
 * pattern through ClausePatternLookup.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.productmodel.ClausePatternLookup;
import gw.api.productmodel.CoveragePattern;
import gw.api.productmodel.IProductModelType;
import gw.entity.IEntityType;
import gw.pc.coverage.entity.Coverable;
import gw.pc.coverage.entity.Coverage;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;

public class CoverageBuilder extends ClauseBuilder<Coverage, CoverageBuilder, CoveragePattern> {

  public CoverageBuilder(IEntityType type) {
    super(type);
  }

  /**
   * Delegates with the supertype of the product-model type, so the builder works on that entity
   * type.
   */
  public CoverageBuilder(IProductModelType type) {
    this(type.getSupertype());
  }

  @Override
  protected Coverage createBean(BuilderContext context) {

    // The parent bean comes from the builder context; any parent that is not a Coverable ends in
    // the else branch's RuntimeException.
    Bean bean = context.getParentBean();
    if (bean instanceof Coverable) {
      // Looking up an existing coverage first avoids creating a second coverage for the same
      // pattern on the same coverable.
      Coverage coverage = ((Coverable) bean).getCoverage(_clausePattern);
      Coverable coverable = (Coverable) bean;
      if (coverage == null) {
        coverage = coverable.createCoverage(_clausePattern);
      }
      // Reached only when createCoverage also returned null; the message names the pattern code.
      if (coverage == null) {
        throw new RuntimeException("No coverage found with pattern: " + _clausePattern.getCode() + " could be found or created. It may not be available.");
      }
      return coverage;
    } else {
      throw new RuntimeException("CoverageBuilder can only be used on coverables");
    }
  }

  @Override
  protected CoveragePattern getPatternFromCode(String coverageCode) {
    return ClausePatternLookup.getCoveragePatternByCode(coverageCode);
  }

  public CoverageBuilder withCurrency(Currency currency) {
    set(Coverage.CURRENCY_DYNPROP.get(getValueType()), currency);
    return this;
  }
}
