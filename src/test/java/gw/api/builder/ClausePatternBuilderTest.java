/*
 * Tests the product-model clause builders: coverage, exclusion and condition patterns with their
 * cov terms, a coverage category and a coverage symbol group. The builders share one
 * ProductModelBuilderContext. After commitAndRefreshProductModel, the lookups return the very
 * beans the builders created, which are read through getLastCreatedBean. Cov-term columns are
 * assigned per prefix in the order the terms were added, and lookup rows are added when none are
 * given. The error paths throw either from create or from the with call itself.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.elnovio.pc.api.productmodel.ClausePatternInternal;
import com.elnovio.pc.api.productmodel.CovTermPatternInternal;
import com.elnovio.pc.api.productmodel.CoveragePatternInternal;
import com.elnovio.pc.api.productmodel.DirectCovTermPatternInternal;
import com.elnovio.pc.api.productmodel.OptionCovTermPatternInternal;
import com.elnovio.pc.api.productmodel.PackageCovTermPatternInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.builder.GenericCovTermPatternBuilder.ColumnPrefix;
import gw.api.builder.ProductModelBuilderBase.ProductModelBuilderContext;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.ClausePatternLookup;
import gw.api.productmodel.CovTermDefault;
import gw.api.productmodel.CovTermLimits;
import gw.api.productmodel.CovTermPack;
import gw.api.productmodel.CovTermPatternLookup;
import gw.api.productmodel.CoveragePattern;
import gw.api.productmodel.PackageTerm;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pc.productmodel.entity.CovTermOptLookup;
import gw.pc.productmodel.entity.CoverageLookup;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ClausePatternBuilderTest {

  @Test
  public void clausePatternsWithTheirCategoryGroupAndCovTermsAreRegisteredWithColumns() {
    // One context for all builders, so the group and the category commit together in the refresh
    // below.
    ProductModelBuilderContext context = new ProductModelBuilderContext(new EntityBundleImpl());
    CoverageSymbolGroupPatternBuilder group = new CoverageSymbolGroupPatternBuilder()
        .withCoverageSymbolPattern(new CoverageSymbolPatternBuilder().withCoverageSymbolType("7"));
    DirectCovTermPatternBuilder direct = new DirectCovTermPatternBuilder().withLimits(BigDecimal.ONE, BigDecimal.TEN, new BigDecimal(5));
    OptionCovTermPatternBuilder option = new OptionCovTermPatternBuilder().withCovTermOpt("500").withCovTermOpt("1000").withDefaults("500");
    PackageCovTermPatternBuilder pack = new PackageCovTermPatternBuilder()
        .withCovTermPack(new CovTermPackBuilder().withCode("A").withPackageTerm("Limit", BigDecimal.TEN));
    // Cov terms are added in this order, which fixes the column each one gets below.
    LineCoveragePatternBuilder coverage = new LineCoveragePatternBuilder().withSymbolGroup(group).withCovTerm(direct).withCovTerm(option)
        .withCovTerm(pack).withCovTerm(new TypekeyCovTermPatternBuilder().withTypelist("Jurisdiction"))
        .withCovTerm(new GenericCovTermPatternBuilder(ColumnPrefix.Boolean));
    StateCoveragePatternBuilder stateCoverage = new StateCoveragePatternBuilder();
    LineExclusionPatternBuilder exclusion = new LineExclusionPatternBuilder();
    LocationConditionPatternBuilder condition = new LocationConditionPatternBuilder();
    CoverageCategoryBuilder category = new CoverageCategoryBuilder().withCoveragePattern(coverage).withCoveragePattern(stateCoverage)
        .withExclusionPattern(exclusion).withConditionPattern(condition);

    // Creating the category also creates the coverage, state coverage, exclusion and condition
    // patterns it holds, as getLastCreatedBean on each shows.
    group.create(context);
    category.create(context);
    // Commits the context and refreshes the product model so the lookups below can see the new
    // patterns.
    context.commitAndRefreshProductModel();

    CoveragePatternInternal pattern = coverage.getLastCreatedBean();
    assertSame(pattern, ClausePatternLookup.getCoveragePatternByCode(pattern.getCode()));
    assertSame(exclusion.getLastCreatedBean(), ClausePatternLookup.getExclusionPatternByCode(exclusion.getLastCreatedBean().getCode()));
    assertSame(condition.getLastCreatedBean(), ClausePatternLookup.getConditionPatternByCode(condition.getLastCreatedBean().getCode()));
    assertEquals("entity.TestOnlyLocationCond", condition.getLastCreatedBean().getSubtypeType().getName());
    assertEquals(category.getLastCreatedBean().getCode(), ClausePattern.CATEGORY.get(exclusion.getLastCreatedBean()));
    assertEquals(group.getLastCreatedBean().getCode(), CoveragePattern.COVERAGE_SYMBOL_GROUP_PATTERN.get(pattern));

    StringBuilder columns = new StringBuilder();
    for (Object term : pattern.getCovTerms()) {
      columns.append(((CovTermPatternInternal) term).getCoverageColumn()).append(' ');
    }
    // Columns are numbered per prefix in the order the terms are listed. The direct term takes
    // DirectTerm1, the next three take ChoiceTerm1 to ChoiceTerm3, and the Boolean generic term
    // takes BooleanTerm1.
    assertEquals("DirectTerm1 ChoiceTerm1 ChoiceTerm2 ChoiceTerm3 BooleanTerm1 ", columns.toString());
    OptionCovTermPatternInternal options = option.getLastCreatedBean();
    assertSame(options, CovTermPatternLookup.getByCode(options.getCode()));
    // The default given to withDefaults is kept as the first default row.
    assertEquals("500", CovTermDefault.DEFAULT_VALUE.get(OptionCovTermPatternInternal.DEFAULTS.get(options).get(0)));
    CovTermPack aPackage = PackageCovTermPatternInternal.PACKAGES.get(pack.getLastCreatedBean()).get(0);
    assertEquals(BigDecimal.TEN, PackageTerm.VALUE.get(CovTermPack.PACKAGE_TERMS.get(aPackage).get(0)));

    // with no lookups given, each pattern and option gets an available row in its table
    String stateCode = stateCoverage.getLastCreatedBean().getCode();
    assertEquals("TestOnlyStateCov", lookups(CoverageLookup.COVERAGEPATTERNCODE_PROP.get(), stateCode).get(0).getFieldValue("LookupTableCode"));
    String optionCode = OptionCovTermPatternInternal.OPTIONS.get(options).get(1).getCode();
    // The second option is checked as well, so each option, not just the first, gets a lookup row.
    assertEquals("TestOnlyCovOpt", lookups(CovTermOptLookup.COVTERMOPTCODE_PROP.get(), optionCode).get(0).getFieldValue("LookupTableCode"));
  }

  /** The committed lookup rows whose code column holds the code. */
  static List<Bean> lookups(IEntityPropertyInfo codeColumn, String code) {
    List<Bean> rows = new ArrayList<>();
    // The column's owning type picks the table, so one helper serves both CoverageLookup and
    // CovTermOptLookup.
    for (Object row : Queries.createQuery((IEntityType) codeColumn.getOwnersType()).compare(codeColumn, Relop.Equals, code).select()) {
      rows.add((Bean) row);
    }
    return rows;
  }

  @Test
  public void generatedColumnsSkipAPresetOne() {
    // DirectTerm1 is preset on the first term, so generation skips it and the second term gets
    // DirectTerm2.
    ClausePatternInternal pattern = new LineConditionPatternBuilder()
        .withCovTerm(new DirectCovTermPatternBuilder().withCoverageColumn("DirectTerm1"))
        .withCovTerm(new DirectCovTermPatternBuilder()).createAndCommit();
    assertEquals("DirectTerm2", ((CovTermPatternInternal) pattern.getCovTerms().get(1)).getCoverageColumn());
  }

  @Test
  public void aPresetColumnThatTheClauseEntityLacksIsRejected() {
    // The preset column name is checked against the clause entity when the pattern is created, not
    // when the column is set.
    LocationExclusionPatternBuilder builder = new LocationExclusionPatternBuilder()
        .withCovTerm(new DirectCovTermPatternBuilder().withCoverageColumn("DirectTerm9"));
    try {
      builder.createAndCommit();
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("No field DirectTerm9 found on TestOnlyLocationExcl", e.getMessage());
    }
  }

  @Test
  public void aDirectTermKeepsOnlyItsLatestLimits() {
    // The second call replaces the limits from the first. One limits row remains, with no maximum
    // and the default from withLimitsDefaultValue.
    DirectCovTermPatternBuilder builder = new DirectCovTermPatternBuilder().withLimits(BigDecimal.ONE, BigDecimal.TEN).withLimitsDefaultValue(BigDecimal.ONE);
    new LocationCoveragePatternBuilder().withCovTerm(builder).createAndCommit();
    List<CovTermLimits> limits = DirectCovTermPatternInternal.LIMITS.get(builder.getLastCreatedBean());
    assertEquals(1, limits.size());
    assertEquals(null, CovTermLimits.MAX_VAL.get(limits.get(0)));
    assertEquals(BigDecimal.ONE, CovTermLimits.DEFAULT_VALUE.get(limits.get(0)));
  }

  @Test
  public void aClausePatternNeedsAnOwningEntityType() {
    // Only the prefix is supplied, so create fails for lack of an owning entity type.
    CoveragePatternBuilder<?> ownerless = new CoveragePatternBuilder() {
      @Override
      public String getCoveragePrefix() {
        return "Ownerless";
      }
    };
    try {
      ownerless.createAndCommit();
      fail();
    } catch (IllegalStateException e) {
      assertEquals("You need to specify the owning entity type", e.getMessage());
    }
  }

  @Test
  public void anUnknownCoverageSymbolTypeIsRejected() {
    try {
      // The symbol type is checked in the with call, so an unknown code throws before any create.
      new CoverageSymbolPatternBuilder().withCoverageSymbolType("99");
      fail();
    } catch (IllegalArgumentException e) {
      assertEquals("No CoverageSymbolType with code 99", e.getMessage());
    }
  }
}
