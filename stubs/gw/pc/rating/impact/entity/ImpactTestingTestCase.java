// Stand-in for the platform's ImpactTestingTestCase entity: an impact test, with its name, status, the periods it re-rates and the rate books it rates them with.
package gw.pc.rating.impact.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ImpactTestingTestCase extends KeyableBean {
  EntityTypeReference<ImpactTestingTestCase> TYPE = new EntityTypeReference<>(ImpactTestingTestCase.class);
  PropertyReference NAME_PROP = new PropertyReference(ImpactTestingTestCase.class, "Name");
  PropertyReference STATUS_PROP = new PropertyReference(ImpactTestingTestCase.class, "Status");
  ArrayPropertyReference PERIODS_PROP = new ArrayPropertyReference(ImpactTestingTestCase.class, "Periods", ImpactTestingPolicyPeriod.class, "TestCase");
  ArrayPropertyReference RATEBOOKS_PROP = new ArrayPropertyReference(ImpactTestingTestCase.class, "RateBooks", ImpactTestingRateBook.class, "TestCase");
}
