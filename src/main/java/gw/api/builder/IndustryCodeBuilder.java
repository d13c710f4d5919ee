/*
 * Builds industry codes, with a complete default set up in the constructor. The defaults are a
 * random code, the NAICS domain, a classification derived from that code, and a fixed effective
 * date. No expiration date is set unless withExpirationDate is called.
 */
package gw.api.builder;

import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.DataBuilder;
import gw.pc.product.entity.IndustryCode;
import gw.pc.product.typekey.IndustryCodeType;

import java.util.Date;

import org.apache.commons.lang.RandomStringUtils;

/**
 * See {@link IndustryCode} for details.
 */
public class IndustryCodeBuilder extends DataBuilder<IndustryCode, IndustryCodeBuilder> {
  public IndustryCodeBuilder() {
    super(IndustryCode.TYPE.get());
    // A random five-character alphanumeric code makes separately built codes unlikely to collide.
    String code = RandomStringUtils.randomAlphanumeric(5);
    withCode(code);
    withDomain(IndustryCodeType.getTypeKey("NAICS"));
    // The classification is derived once from the random code; for example, code "Q7b2Z" gives
    // "Classification Q7b2Z". A later withCode call does not update it.
    withClassification("Classification " + code);
    withEffectiveDate(DateTimeUtil.newDate(1, 1, 2000));
  }

  public IndustryCodeBuilder withCode(String code) {
    set(IndustryCode.CODE_PROP.get(), code);
    return this;
  }

  public IndustryCodeBuilder withDomain(IndustryCodeType domain) {
    set(IndustryCode.DOMAIN_PROP.get(), domain);
    return this;
  }

  public IndustryCodeBuilder withClassification(String classification) {
    set(IndustryCode.CLASSIFICATION_PROP.get(), classification);
    return this;
  }

  public IndustryCodeBuilder withEffectiveDate(Date effDate) {
    set(IndustryCode.EFFECTIVEDATE_PROP.get(), effDate);
    return this;
  }

  public IndustryCodeBuilder withExpirationDate(Date expDate) {
    set(IndustryCode.EXPIRATIONDATE_PROP.get(), expDate);
    return this;
  }

}
