// Stand-in for the platform's CovTermOptLookup entity: an availability row of a cov term option.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface CovTermOptLookup extends AvailabilityLookup {
  EntityTypeReference<CovTermOptLookup> TYPE = new EntityTypeReference<>(CovTermOptLookup.class);
  PropertyReference COVTERMOPTCODE_PROP = new PropertyReference(CovTermOptLookup.class, "CovTermOptCode");
  PropertyReference STATE_PROP = new PropertyReference(CovTermOptLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(CovTermOptLookup.class, "JobType");
  PropertyReference UWCOMPANYCODE_PROP = new PropertyReference(CovTermOptLookup.class, "UWCompanyCode");
  PropertyReference CURRENCY_PROP = new PropertyReference(CovTermOptLookup.class, "Currency");
}
