// Stand-in for the platform's Job entity (only what the user-role assignment builders need).
package gw.pc.job.entity;

import gw.entity.EntityTypeReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Job extends KeyableBean {
  EntityTypeReference<Job> TYPE = new EntityTypeReference<>(Job.class);
}
