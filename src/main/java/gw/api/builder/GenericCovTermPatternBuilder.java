package gw.api.builder;

import com.elnovio.pc.api.productmodel.GenericCovTermPatternInternal;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;

public class GenericCovTermPatternBuilder extends CovTermPatternBuilder<GenericCovTermPatternInternal, GenericCovTermPatternBuilder> {

  private String _columnPrefix;

  /**
   * Constant names are used as strings for the prefix and column name, so renaming a constant
   * changes the stored column.
   */
  public static enum ColumnPrefix {Boolean, Date, String, TestOnlyType, Text, Int, RiskClass}

  public GenericCovTermPatternBuilder(ColumnPrefix columnPrefix) {
    super(GenericCovTermPatternInternal.class);

    // Required to set column prefix to be used by init
    _columnPrefix = columnPrefix.name();
    super.init();

    withLookupTableName(LookupTableNameConstants.TestOnlyCovTerm.getName());
    // The column is the prefix plus "Term1". For example, Boolean gives "BooleanTerm1".
    withCoverageColumn(columnPrefix.name() + "Term1");
  }

  @Override
  protected void init() {
    // Intentionally empty; the constructor calls super.init() once the column prefix is set.
  }

  @Override
  public String getCovTermPrefix() {
    // Throws if reached before the constructor assigns the prefix, such as from base-class code
    // run inside super(...).
    if (_columnPrefix == null) {
      throw new IllegalStateException("GenericCovTermPatternBuilders require an explicitly-set column prefix");
    }
    return _columnPrefix;
  }
}
