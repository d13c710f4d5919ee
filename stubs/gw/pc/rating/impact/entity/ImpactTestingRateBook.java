// Stand-in for the platform's ImpactTestingRateBook entity: a rate book that an impact test case rates with.
package gw.pc.rating.impact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ImpactTestingRateBook extends KeyableBean {
  EntityTypeReference<ImpactTestingRateBook> TYPE = new EntityTypeReference<>(ImpactTestingRateBook.class);
  PropertyReference RATEBOOK_PROP = new PropertyReference(ImpactTestingRateBook.class, "RateBook");
  PropertyReference TESTCASE_PROP = new PropertyReference(ImpactTestingRateBook.class, "TestCase");
}
