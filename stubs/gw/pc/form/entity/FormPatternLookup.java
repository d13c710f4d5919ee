// Stand-in for the platform's FormPatternLookup entity: when and where a form pattern is available (dates, jurisdiction, company code).
package gw.pc.form.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pl.persistence.core.entity.KeyableBean;
import java.util.Date;

public interface FormPatternLookup extends KeyableBean {
  EntityTypeReference<FormPatternLookup> TYPE = new EntityTypeReference<>(FormPatternLookup.class);
  PropertyReference AVAILABILITY_PROP = new PropertyReference(FormPatternLookup.class, "Availability");
  PropertyReference STARTEFFECTIVEDATE_PROP = new PropertyReference(FormPatternLookup.class, "StartEffectiveDate");
  PropertyReference ENDEFFECTIVEDATE_PROP = new PropertyReference(FormPatternLookup.class, "EndEffectiveDate");
  PropertyReference JURISDICTION_PROP = new PropertyReference(FormPatternLookup.class, "Jurisdiction");
  PropertyReference UWCOMPANYCODE_PROP = new PropertyReference(FormPatternLookup.class, "UWCompanyCode");

  /**
   * Only these two setters are declared. The platform entity also has getters, and setters for its
   * other columns.
   */
  void setAvailability(AvailabilityType availability);
  void setStartEffectiveDate(Date startEffectiveDate);
}
