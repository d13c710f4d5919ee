// Stand-in for the platform's person builder: a person named after the builder's code, with the
// person's own with* methods.
package gw.api.databuilder;

import gw.entity.IEntityType;
import gw.pl.contact.entity.Person;
import gw.pl.contact.typekey.MaritalStatus;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class PersonBuilderBase<T extends Person, B extends PersonBuilderBase<T, B>> extends ContactBuilder<T, B> {
  /**
   * @param withDefaultTaxId if true, the tax ID defaults to the code as nine digits
   */
  public PersonBuilderBase(IEntityType type, int code, boolean withDefaultTaxId) {
    super(type);
    withFirstName("First" + code);
    withLastName("Last" + code);
    if (withDefaultTaxId) {
      withTaxID(String.format("%09d", code));
    }
  }

  public B withFirstName(String firstName) {
    return set(Person.FIRSTNAME_PROP.get(), firstName);
  }

  public B withLastName(String lastName) {
    return set(Person.LASTNAME_PROP.get(), lastName);
  }

  public B withMaritalStatus(MaritalStatus maritalStatus) {
    return set(Person.MARITALSTATUS_PROP.get(), maritalStatus);
  }

  public B withLicenseNumber(String licenseNumber) {
    return set(Person.LICENSENUMBER_PROP.get(), licenseNumber);
  }

  public B withLicenseState(Jurisdiction licenseState) {
    return set(Person.LICENSESTATE_PROP.get(), licenseState);
  }
}
