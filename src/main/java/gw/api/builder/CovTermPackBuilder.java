/*
 * Builds CovTermPack product-model objects for tests. The constructor gives each builder a
 * generated package code, and the with-methods store scalar properties through set. List-valued
 * parts are added as child builders: package terms and grandfather states through addArrayElement,
 * and lookups through addLookupArrayElement. The private inner builder fills a
 * PackageGrandfatherStateInternal with a state, an end effective date and an underwriting company
 * code, and the three outer overloads create it with different fields left null.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.CovTermPackInternal;
import com.elnovio.pc.api.productmodel.PackageGrandfatherStateInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.CovTermPack;
import gw.api.productmodel.PackageGrandfatherState;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.productmodel.entity.CovTermPackLookup;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.math.BigDecimal;
import java.util.Date;

public class CovTermPackBuilder extends ProductModelBuilderBase<CovTermPack, CovTermPackBuilder> {

  /**
   * Fixed prefix of every generated package code.
   */
  private static final String TEST_COV_OPT = "TestCovTermPack";

  public CovTermPackBuilder() {
    super(CovTermPackInternal.class);

    // Each builder gets its own code, for example "TestCovTermPack" followed by the next id from
    // PublicIdGenerator. Two packs in one test therefore differ unless withCode overrides the
    // code.
    String code = getCovTermPackName();
    this.withCode(code);
  }

  private static String getCovTermPackName() {
    return TEST_COV_OPT + PublicIdGenerator.instance().generateId();
  }


  public CovTermPackBuilder withCode(String code) {
    set(CovTermPack.PACKAGE_CODE, code);
    return this;
  }

  public CovTermPackBuilder withRefCode(String refCode) {
    set(CovTermPack.REF_CODE, refCode);
    return this;
  }

  public CovTermPackBuilder withDescription(String description) {
    set(CovTermPack.DESCRIPTION, description);
    return this;
  }

  public CovTermPackBuilder withPriority(Integer priority) {
    set(CovTermPack.PRIORITY, priority);
    return this;
  }

  public CovTermPackBuilder withAvailabilityScript(String script) {
    set(CovTermPack.AVAILABILITY_SCRIPT, script);
    return this;
  }

  /**
   * Wraps the name/value pair in a new PackageTermBuilder and delegates to the builder overload.
   * Each call appends one more term rather than replacing an earlier one.
   */
  public CovTermPackBuilder withPackageTerm(String name, BigDecimal value) {
    PackageTermBuilder packageTermBuilder = new PackageTermBuilder()
      .withName(name)
      .withValue(value);
    return this.withPackageTerm(packageTermBuilder);

  }

  public CovTermPackBuilder withPackageTerm(PackageTermBuilder packageTermBuilder) {
    // Appends to PACKAGE_TERMS, so calling this twice with the same name adds two entries.
    addArrayElement(CovTermPack.PACKAGE_TERMS, packageTermBuilder);
    return this;
  }

  public CovTermPackBuilder withCovTermPackLookup(CovTermPackLookupBuilder lookup) {
    // The lookup is attached through CovTermPackLookup's COVTERMPACKCODE property, which ties the
    // lookup row to this pack's code.
    addLookupArrayElement(CovTermPackLookup.COVTERMPACKCODE_PROP.get(), lookup);
    return this;
  }

  /**
   * Maps the boolean to the AVAILABLE or UNAVAILABLE typekey. For example, false with a state and
   * two dates adds one unavailable lookup row for that jurisdiction between those dates.
   */
  public CovTermPackBuilder withCovTermPackLookup(boolean available, Date startDate, Date endDate, Jurisdiction state) {
    return this.withCovTermPackLookup(new CovTermPackLookupBuilder()
        .withAvailability(available ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
        .withStartEffectiveDate(startDate)
        .withEndEffectiveDate(endDate)
        .withState(state));
  }

  /**
   * The three overloads differ only in what is passed as null: this one leaves both the end date
   * and the company code null.
   */
  public CovTermPackBuilder withGrandfatherState(Jurisdiction state) {
    addArrayElement(CovTermPack.GRANDFATHER_STATES, new PackageGrandfatherStateBuilder(state, null, null));
    return this;
  }

  public CovTermPackBuilder withGrandfatherState(Jurisdiction state, Date endEffectiveDate) {
    addArrayElement(CovTermPack.GRANDFATHER_STATES, new PackageGrandfatherStateBuilder(state, endEffectiveDate, null));
    return this;
  }

  public CovTermPackBuilder withGrandfatherState(Jurisdiction state, Date endEffectiveDate, UWCompanyCode code) {
    addArrayElement(CovTermPack.GRANDFATHER_STATES, new PackageGrandfatherStateBuilder(state, endEffectiveDate, code));
    return this;
  }

  /**
   * Its second type argument is the raw ProductModelBuilderBase, so each setter here declares its
   * own return type to keep chaining on this inner builder.
   */
  private class PackageGrandfatherStateBuilder extends ProductModelBuilderBase<PackageGrandfatherStateInternal, ProductModelBuilderBase> {

    /**
     * Sets all three properties even when the outer overload passed null for some of them.
     */
    public PackageGrandfatherStateBuilder(Jurisdiction state, Date endEffectiveDate, UWCompanyCode code) {
      super(PackageGrandfatherStateInternal.class);

      this.withState(state);
      this.withEndEffectiveDate(endEffectiveDate);
      this.withUWCompanyCode(code);
    }

    public PackageGrandfatherStateBuilder withState(Jurisdiction state) {
      this.set(PackageGrandfatherState.STATE, state);
      return this;
    }

    public PackageGrandfatherStateBuilder withEndEffectiveDate(Date endEffectiveDate) {
      this.set(PackageGrandfatherState.END_EFFECTIVE_DATE, endEffectiveDate);
      return this;
    }

    public PackageGrandfatherStateBuilder withUWCompanyCode(UWCompanyCode code) {
      this.set(PackageGrandfatherState.UW_COMPANY_CODE, code);
      return this;
    }
  }

  /**
   * Stores the currency on the pack itself; currency on lookup rows is set separately through
   * CovTermPackLookupBuilder.
   */
  public CovTermPackBuilder withCurrency(Currency currency) {
    set(CovTermPack.CURRENCY, currency);
    return this;
  }
}
