// Stand-in for the platform's AvailabilityLookup entity: a row of a lookup table that makes a
// product model object available or unavailable from a start to an end date. Its _DYNPROP columns
// are read on the concrete lookup type with get(type).
package gw.pc.availability.entity;

import gw.entity.DynamicPropertyReference;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public interface AvailabilityLookup extends KeyableBean {
  DynamicPropertyReference AVAILABILITY_DYNPROP = new DynamicPropertyReference(AvailabilityLookup.class, "Availability");
  DynamicPropertyReference STARTEFFECTIVEDATE_DYNPROP = new DynamicPropertyReference(AvailabilityLookup.class, "StartEffectiveDate");
  DynamicPropertyReference ENDEFFECTIVEDATE_DYNPROP = new DynamicPropertyReference(AvailabilityLookup.class, "EndEffectiveDate");

  void setLookupTableCode(String lookupTableCode);

  void setAvailability(AvailabilityType availability);

  void setStartEffectiveDate(Date startEffectiveDate);
}
