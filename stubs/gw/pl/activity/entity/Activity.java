// Stand-in for the platform's Activity entity: a piece of work, with its type and its assignment to a user, group or queue.
package gw.pl.activity.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Activity extends KeyableBean {
  EntityTypeReference<Activity> TYPE = new EntityTypeReference<>(Activity.class);
  PropertyReference ASSIGNMENTDATE_PROP = new PropertyReference(Activity.class, "AssignmentDate");
  PropertyReference ASSIGNMENTSTATUS_PROP = new PropertyReference(Activity.class, "AssignmentStatus");
  PropertyReference ASSIGNEDUSER_PROP = new PropertyReference(Activity.class, "AssignedUser");
  PropertyReference ASSIGNEDGROUP_PROP = new PropertyReference(Activity.class, "AssignedGroup");
  PropertyReference ASSIGNEDQUEUE_PROP = new PropertyReference(Activity.class, "AssignedQueue");
  PropertyReference CLOSEDATE_PROP = new PropertyReference(Activity.class, "CloseDate");
  PropertyReference TYPE_PROP = new PropertyReference(Activity.class, "Type");
}
