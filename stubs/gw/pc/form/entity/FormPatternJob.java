// Stand-in for the platform's FormPatternJob entity: a job type a form pattern applies to.
package gw.pc.form.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface FormPatternJob extends KeyableBean {
  EntityTypeReference<FormPatternJob> TYPE = new EntityTypeReference<>(FormPatternJob.class);
  PropertyReference JOBTYPE_PROP = new PropertyReference(FormPatternJob.class, "JobType");
}
