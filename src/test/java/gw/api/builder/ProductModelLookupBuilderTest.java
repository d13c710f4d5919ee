/*
 * Verifies that lookup sub-builders on coverage, cov-term, package, exclusion and option builders
 * each write an availability lookup row keyed by the owning pattern's code. Each row carries the
 * filters given to it and its owner's lookup table code. Rows are read back with the lookups
 * helper from ClausePatternBuilderTest, which returns the rows whose given code column holds the
 * given value. Sub-builders are never committed on their own; the outermost createAndCommit runs
 * them, and their results are then fetched with getLastCreatedBean.
 */
package gw.api.builder;

import static gw.api.builder.ClausePatternBuilderTest.lookups;
import static org.junit.Assert.assertEquals;

import com.elnovio.pc.api.productmodel.ClausePatternInternal;
import com.elnovio.pc.api.productmodel.CovTermPatternInternal;
import com.elnovio.pc.api.productmodel.PackageCovTermPatternInternal;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.job.typekey.Job;
import gw.pc.productmodel.entity.CovTermLookup;
import gw.pc.productmodel.entity.CovTermOptLookup;
import gw.pc.productmodel.entity.CovTermPackLookup;
import gw.pc.productmodel.entity.CoverageLookup;
import gw.pc.productmodel.entity.ExclusionLookup;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.Bean;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ProductModelLookupBuilderTest {

  @Test
  public void lookupBuildersAddRowsPointingAtTheirOwnerInsteadOfTheDefaultRow() {
    Date start = DateTimeUtil.newDate(1, 15, 2020);
    Date end = DateTimeUtil.newDate(1, 15, 2021);
    // The package's lookup is passed to withCovTermPack below, so it is built when the coverage is
    // built.
    CovTermPackBuilder aPackage = new CovTermPackBuilder().withCovTermPackLookup(true, start, null, Jurisdiction.TC_WA.get());
    DirectCovTermPatternBuilder direct = new DirectCovTermPatternBuilder()
        .withCovTermLookup(new CovTermLookupBuilder().withJobType(Job.getTypeKey("Submission")));
    ClausePatternInternal coverage = new LineCoveragePatternBuilder()
        .withCoverageLookup(false, DateTimeUtil.addDays(start, 0, 5, 30), end, Jurisdiction.TC_WA.get())
        .withCovTerm(direct)
        .withCovTerm(new PackageCovTermPatternBuilder().withCovTermPack(aPackage))
        .createAndCommit();

    // One row is expected for the coverage, so an explicit lookup takes the place of the default
    // available row rather than adding to it.
    List<Bean> rows = lookups(CoverageLookup.COVERAGEPATTERNCODE_PROP.get(), coverage.getCode());
    assertEquals(1, rows.size());
    Bean row = rows.get(0);
    // The false flag given to withCoverageLookup ends up as an unavailable row.
    assertEquals(AvailabilityType.TC_UNAVAILABLE.get(), row.getFieldValue("Availability"));
    assertEquals(start, row.getFieldValue("StartEffectiveDate"));
    assertEquals(end, row.getFieldValue("EndEffectiveDate"));
    assertEquals(Jurisdiction.TC_WA.get(), row.getFieldValue("State"));
    // Coverage rows are expected to use TestOnlyCov as their table code.
    assertEquals("TestOnlyCov", row.getFieldValue("LookupTableCode"));

    // getLastCreatedBean is only filled once the coverage's createAndCommit has run the cov-term
    // builder.
    CovTermPatternInternal directTerm = direct.getLastCreatedBean();
    row = lookups(CovTermLookup.COVTERMPATTERNCODE_PROP.get(), directTerm.getCode()).get(0);
    // The job-type filter set on CovTermLookupBuilder is copied onto the row.
    assertEquals(Job.getTypeKey("Submission"), row.getFieldValue("JobType"));
    assertEquals("TestOnlyCovTerm", row.getFieldValue("LookupTableCode"));

    // a package's own lookup goes to its pattern's choice lookup table
    row = lookups(CovTermPackLookup.COVTERMPACKCODE_PROP.get(), aPackage.getLastCreatedBean().getCode()).get(0);
    // Index 1 is the package term because terms are kept in the order of the withCovTerm calls:
    // direct first, then package.
    assertEquals(PackageCovTermPatternInternal.CHOICE_LOOKUP_TABLE_NAME.get((PackageCovTermPatternInternal) coverage.getCovTerms().get(1)),
        row.getFieldValue("LookupTableCode"));
  }

  @Test
  public void exclusionAndOptionLookupsCarryTheirFilters() {
    Date start = DateTimeUtil.newDate(3, 1, 2022);
    // The option lookup combines a currency filter, unavailability and an end date; only the
    // currency and the table code are checked below.
    CovTermOptBuilder option = new CovTermOptBuilder().withCovTermOptLookup(new CovTermOptLookupBuilder()
        .withCurrency(Currency.getTypeKey("usd")).asUnavailable().withEndEffectiveDate(start));
    ClausePatternInternal exclusion = new LocationExclusionPatternBuilder()
        .withExclusionLookup(new ExclusionLookupBuilder().withJobType(Job.getTypeKey("Renewal")).withStartEffectiveDate(start))
        .withCovTerm(new OptionCovTermPatternBuilder().withCovTermOpt(option))
        .createAndCommit();

    // The exclusion row is keyed by the exclusion pattern code and keeps its Renewal job type.
    Bean row = lookups(ExclusionLookup.EXCLUSIONPATTERNCODE_PROP.get(), exclusion.getCode()).get(0);
    assertEquals(Job.getTypeKey("Renewal"), row.getFieldValue("JobType"));
    row = lookups(CovTermOptLookup.COVTERMOPTCODE_PROP.get(), option.getLastCreatedBean().getCode()).get(0);
    assertEquals(Currency.getTypeKey("usd"), row.getFieldValue("Currency"));
    // Option rows are expected to use TestOnlyCovOpt as their table code.
    assertEquals("TestOnlyCovOpt", row.getFieldValue("LookupTableCode"));
  }
}
