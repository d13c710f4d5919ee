/*
 * Builds LicensedState test entities through chained setters, each storing one property and
 * returning the builder. The constructor seeds a complete default set, so a bare builder already
 * carries the CA jurisdiction, a fixed effective date, the medium hazard segment and a 0.99 price
 * factor. Any later setter call overwrites its default, because it writes the same property key
 * again.
 */
package gw.api.builder;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.productmodel.Product;
import gw.pc.policy.entity.LicensedState;
import gw.pc.policy.entity.UWCompany;
import gw.pc.policy.typekey.Segment;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.util.ArgCheck;

import java.math.BigDecimal;
import java.util.Date;

public class LicensedStateBuilder extends ProductModelDataBuilder<LicensedState, LicensedStateBuilder> {

  public LicensedStateBuilder() {
    super(LicensedState.TYPE.get());
    withState(Jurisdiction.getTypeKey("CA"));
    withEffectiveDate(DateTimeUtil.newDate(10, 1, 2000));
    asMediumHazard();
    withPriceFactor(BigDecimal.valueOf(0.99));
  }

  public LicensedStateBuilder withEffectiveDate(Date effectiveDate) {
    set(LicensedState.EFFECTIVEDATE_PROP.get(), effectiveDate);
    return this;
  }

  public LicensedStateBuilder withPriceFactor(BigDecimal value) {
    set(LicensedState.PRICEFACTOR_PROP.get(), value);
    return this;
  }

  public LicensedStateBuilder withSegment(Segment segment) {
    set(LicensedState.SEGMENT_PROP.get(), segment);
    return this;
  }

  /**
   * The three hazard methods are shorthands for withSegment, so whichever of them is called last
   * decides the segment.
   */
  public LicensedStateBuilder asLowHazard() {
    return withSegment(Segment.TC_LOW.get());
  }

  public LicensedStateBuilder asMediumHazard() {
    return withSegment(Segment.TC_MED.get());
  }

  public LicensedStateBuilder asHighHazard() {
    return withSegment(Segment.TC_HIGH.get());
  }

  public LicensedStateBuilder withState(Jurisdiction state) {
    set(LicensedState.STATE_PROP.get(), state);
    return this;
  }

  public LicensedStateBuilder withUWCompany(UWCompany uwCompany) {
    set(LicensedState.UWCOMPANY_PROP.get(), uwCompany);
    return this;
  }

  /**
   * Accepts a builder instead of an entity and stores it under the same UW company property as the
   * entity overload.
   */
  public LicensedStateBuilder withUWCompany(UWCompanyBuilder uwCompany) {
    set(LicensedState.UWCOMPANY_PROP.get(), uwCompany);
    return this;
  }

  public LicensedStateBuilder withProduct(Product product) {
    // Null is rejected before anything is stored, and only the product's code is kept, not the
    // Product object itself.
    ArgCheck.nonNull(product, "product");
    set(LicensedState.PRODUCTCODE_PROP.get(), product.getCode());
    return this;
  }
}
