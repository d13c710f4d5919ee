// Stand-in for the platform's company builder: a company named after the builder's code.
package gw.api.databuilder;

import gw.entity.IEntityType;
import gw.pl.contact.entity.Company;

public class CompanyBuilderBase<T extends Company, B extends CompanyBuilderBase<T, B>> extends ContactBuilder<T, B> {
  /**
   * @param withDefaultTaxId if true, the tax ID defaults to the code as nine digits
   */
  public CompanyBuilderBase(IEntityType type, int code, boolean withDefaultTaxId) {
    super(type);
    withName("Company" + code);
    if (withDefaultTaxId) {
      withTaxID(String.format("%09d", code));
    }
  }

  public B withName(String name) {
    return set(Company.NAME_PROP.get(), name);
  }
}
