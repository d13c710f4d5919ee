// Stand-in for the platform's official ID builder: an SSN or FEIN with its value.
package gw.api.databuilder;

import gw.pl.contact.entity.OfficialID;
import gw.pl.contact.typekey.OfficialIDType;

public class OfficialIDBuilder extends DataBuilder<OfficialID, OfficialIDBuilder> {
  public OfficialIDBuilder() {
    super(OfficialID.TYPE.get());
  }

  public OfficialIDBuilder asSSN() {
    return set(OfficialID.OFFICIALIDTYPE_PROP.get(), OfficialIDType.TC_SSN.get());
  }

  public OfficialIDBuilder asFEIN() {
    return set(OfficialID.OFFICIALIDTYPE_PROP.get(), OfficialIDType.TC_FEIN.get());
  }

  public OfficialIDBuilder withValue(String value) {
    return set(OfficialID.OFFICIALIDVALUE_PROP.get(), value);
  }
}
