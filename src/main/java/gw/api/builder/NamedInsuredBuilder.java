/*
 * Builder for the named-insured account contact role, which sets the industry code either directly
 * or by looking it up by code and type.
 */
package gw.api.builder;

import com.elnovio.pc.system.dependency.PCDependencies;

import gw.pc.account.entity.NamedInsured;
import gw.pc.product.entity.IndustryCode;
import gw.pc.product.typekey.IndustryCodeType;

public class NamedInsuredBuilder extends AccountContactRoleBuilder<NamedInsured, NamedInsuredBuilder> {
  public NamedInsuredBuilder() {
    super(NamedInsured.TYPE.get());
  }

  public NamedInsuredBuilder withIndustryCode(IndustryCode industryCode) {
    set(NamedInsured.INDUSTRYCODE_PROP.get(), industryCode);
    return this;
  }

  public NamedInsuredBuilder withIndustryCode(String code, IndustryCodeType domain) {
    // Looks up the code within the given IndustryCodeType through the industry code finder; a null
    // result becomes a RuntimeException naming the code and domain, instead of storing null.
    IndustryCode industryCode = PCDependencies.getIndustryCodeFinder().findIndustryCodeByCodeAndType(code, domain, true);
    if (industryCode == null) {
      throw new RuntimeException("Industry code " + code + " is not valid for domain " + domain);
    }
    return withIndustryCode(industryCode);
  }
}
