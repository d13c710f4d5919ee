/*
 * Base for builders of clause beans: a subclass turns a code into its clause pattern, and the term
 * methods write values into the bean's column for a coverage term. Term patterns are looked up
 * globally by code, not through the stored clause pattern. Option and package terms store the code
 * of the single choice whose description matches. Unknown codes and zero or duplicate matches all
 * throw RuntimeException.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.CovTermOpt;
import gw.api.productmodel.CovTermPack;
import gw.api.productmodel.CovTermPattern;
import gw.api.productmodel.CovTermPatternLookup;
import gw.api.productmodel.IProductModelType;
import gw.api.productmodel.OptionCovTermPattern;
import gw.api.productmodel.PackageCovTermPattern;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;

public abstract class ClauseBuilder<T extends Bean, B extends ClauseBuilder<T, B, P>, P extends ClausePattern> extends DataBuilder<T, B> {

  /**
   * Held only for getPattern; the term methods below don't read it.
   */
  protected P _clausePattern;

  public ClauseBuilder(IEntityType entityType) {
    super(entityType);
  }

  /**
   * Product model types delegate to their entity supertype, so both constructors end at the same
   * entity type.
   */
  public ClauseBuilder(IProductModelType type) {
    this(type.getSupertype());
  }

  public P getPattern() {
    return _clausePattern;
  }

  /**
   * Resolves the code through the subclass lookup and fails fast on an unknown code rather than
   * storing null.
   */
  public B withPatternCode(String code) {
    P pattern = getPatternFromCode(code);
    if (pattern == null) {
      throw new RuntimeException("Cannot find pattern with code: " + code);
    }
    withPattern(pattern);
    return (B) this;
  }

  protected abstract P getPatternFromCode(String code);

  public B withPattern(P clausePattern) {
    _clausePattern = clausePattern;
    return (B) this;
  }

  /**
   * Takes the pattern object itself, so no code lookup or unknown-code check happens here.
   */
  public B withDirectTerm(CovTermPattern covTermPattern, BigDecimal value) {
    set(covTermPattern.getCoverageColumnProperty(), value);
    return (B) this;
  }

  public B withDirectTerm(String covTermCode, BigDecimal value) {
    CovTermPattern covTermPattern = getCovTermPattern(covTermCode);
    set(covTermPattern.getCoverageColumnProperty(), value);
    return (B) this;
  }

  public B withBooleanCovTerm(String covTermCode, Boolean value) {
    CovTermPattern covTermPattern = getCovTermPattern(covTermCode);
    set(covTermPattern.getCoverageColumnProperty(), value);
    return (B) this;
  }

  /**
   * The cast throws ClassCastException if the code names a term that is not an option term. The
   * stored value is the matched option's code, not its description.
   */
  public B withOptionCovTerm(String covTermCode, String optionDescription) {
    CovTermPattern covTermPattern = getCovTermPattern(covTermCode);
    set(covTermPattern.getCoverageColumnProperty(), getCovTermByDescription((OptionCovTermPattern) covTermPattern, optionDescription).getCode());
    return (B) this;
  }

  public B withPackageCovTerm(String covTermCode, String packageDescription) {
    CovTermPattern covTermPattern = getCovTermPattern(covTermCode);
    set(covTermPattern.getCoverageColumnProperty(), getCovTermByDescription((PackageCovTermPattern) covTermPattern, packageDescription).getCode());
    return (B) this;
  }

  /**
   * A null typekey stores null; otherwise the key's code string is stored, not the key.
   */
  public B withTypekeyCovTerm(String covTermCode, TypeKey optionValue) {
    CovTermPattern covTermPattern = getCovTermPattern(covTermCode);
    set(covTermPattern.getCoverageColumnProperty(), optionValue == null ? null : optionValue.getCode());
    return (B) this;
  }

  private CovTermPattern getCovTermPattern(String covTermCode) {
    CovTermPattern covTermPattern = CovTermPatternLookup.getByCode(covTermCode);
    if (covTermPattern == null) {
      throw new RuntimeException("Cannot find coverage term pattern with code: " + covTermCode);
    }
    return covTermPattern;
  }

  /**
   * Scans every option, comparing descriptions with case-sensitive equals. The loop runs to the
   * end, so a second match throws even after one was found, and no match throws too. A null
   * description finds nothing and so throws.
   */
  public CovTermOpt getCovTermByDescription(OptionCovTermPattern optionCovTermPattern, String optionDescription) {
    CovTermOpt covTermOptToReturn = null;
    boolean found = false;
    for (CovTermOpt option : optionCovTermPattern.getOptions()) {
      if (option.getDescription().equals(optionDescription)) {
        if (found) {
          throw new RuntimeException("Found duplicate CovTermOpt for: " + optionDescription + " for CovTermPattern: " + optionCovTermPattern);
        } else {
          covTermOptToReturn = option;
          found = true;
        }
      }
    }

    if (null == covTermOptToReturn) {
      throw new RuntimeException("Did not find any CovTermOpt for: " + optionDescription + " for CovTermPattern: " + optionCovTermPattern);
    }

    return covTermOptToReturn;
  }

  /**
   * Applies the same one-exact-match rule as the option lookup to the pattern's packages.
   */
  public CovTermPack getCovTermByDescription(PackageCovTermPattern packageCovTermPattern, String packageDescription) {
    CovTermPack covTermPackToReturn = null;
    boolean found = false;
    for (CovTermPack pack : packageCovTermPattern.getPackages()) {
      if (pack.getDescription().equals(packageDescription)) {
        if (found) {
          throw new RuntimeException("Found duplicate CovTermPack for: " + packageDescription + " for CovTermPattern: " + packageCovTermPattern);
        } else {
          covTermPackToReturn = pack;
          found = true;
        }
      }
    }

    if (null == covTermPackToReturn) {
      throw new RuntimeException("Did not find any CovTermPack for: " + packageDescription + " for CovTermPattern: " + packageCovTermPattern);
    }

    return covTermPackToReturn;
  }
}
