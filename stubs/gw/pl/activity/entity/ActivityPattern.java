// Stand-in for the platform's ActivityPattern entity: the template an activity is made from, found by its code.
package gw.pl.activity.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ActivityPattern extends KeyableBean {
  EntityTypeReference<ActivityPattern> TYPE = new EntityTypeReference<>(ActivityPattern.class);
  PropertyReference CODE_PROP = new PropertyReference(ActivityPattern.class, "Code");
}
