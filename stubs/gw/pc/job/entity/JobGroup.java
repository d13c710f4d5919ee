// Stand-in for the platform's JobGroup entity: the group that jobs made together (the submissions of one quote request) belong to.
package gw.pc.job.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface JobGroup extends KeyableBean {
  EntityTypeReference<JobGroup> TYPE = new EntityTypeReference<>(JobGroup.class);
  ArrayPropertyReference JOBS_PROP = new ArrayPropertyReference(JobGroup.class, "Jobs", Job.class, "JobGroup");

  Job[] getJobs();

  void setName(String name);
}
