/*
 * Builds driver account contact roles with defaults, so a usable driver needs no setter calls. The
 * constructor sets no good driver discount, licensed in 1988, and the typekey code "0" for both
 * accidents and violations. Each setter then overrides one property.
 */
package gw.api.builder;

import gw.pc.account.entity.Driver;
import gw.pc.lob.pa.typekey.NumberOfAccidents;

import java.util.Date;

/**
 * BuilderBase for Drivers
 * Attached to a referenced contact--generally will also be an insured or insured's household member.
 * <p/>
 * Example usage:
 * DriverBuilder builder = new DriverBuilder()
 * .withDateCompletedTrainingClass(Date.today());
 */
public class DriverBuilder
    extends AccountContactRoleBuilder<Driver, DriverBuilder> {
  /**
   * Each default is applied through the public setter, so later calls simply replace it.
   */
  public DriverBuilder() {
    super(Driver.TYPE.get());
    this.withGoodDriverDiscount(false);
    this.withYearLicensed(1988);
    this.withNumberofAccidents(NumberOfAccidents.getTypeKey("0"));
    // Violations are stored as values of the NumberOfAccidents typelist, so the "0" code is looked
    // up in that list here too.
    this.withNumberofViolations(NumberOfAccidents.getTypeKey("0"));
  }

  public DriverBuilder withGoodDriverDiscount(boolean discount) {
    this.set(Driver.GOODDRIVERDISCOUNT_PROP.get(), discount);
    return this;
  }

  public DriverBuilder withDateCompletedTrainingClass(Date date) {
    this.set(Driver.DATECOMPLETEDTRAININGCLASS_PROP.get(), date);
    return this;
  }

  public DriverBuilder withYearLicensed(int year) {
    this.set(Driver.YEARLICENSED_PROP.get(), year);
    return this;
  }

  public DriverBuilder withNumberofAccidents(NumberOfAccidents num) {
    this.set(Driver.NUMBEROFACCIDENTS_PROP.get(), num);
    return this;
  }

  public DriverBuilder withNumberofViolations(NumberOfAccidents num) {
    this.set(Driver.NUMBEROFVIOLATIONS_PROP.get(), num);
    return this;
  }
}
