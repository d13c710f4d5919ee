// Stand-in for the platform's Driver entity: the role of a driver, with licence year, training and accident record.
package gw.pc.account.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface Driver extends AccountContactRole {
  EntityTypeReference<Driver> TYPE = new EntityTypeReference<>(Driver.class);
  PropertyReference GOODDRIVERDISCOUNT_PROP = new PropertyReference(Driver.class, "GoodDriverDiscount");
  PropertyReference DATECOMPLETEDTRAININGCLASS_PROP = new PropertyReference(Driver.class, "DateCompletedTrainingClass");
  PropertyReference YEARLICENSED_PROP = new PropertyReference(Driver.class, "YearLicensed");
  PropertyReference NUMBEROFACCIDENTS_PROP = new PropertyReference(Driver.class, "NumberofAccidents");
  PropertyReference NUMBEROFVIOLATIONS_PROP = new PropertyReference(Driver.class, "NumberofViolations");
}
