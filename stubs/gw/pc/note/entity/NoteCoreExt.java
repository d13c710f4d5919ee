// Stand-in for the platform's extension of the Note entity: its language, topic and the records it is attached to, on the same bean.
package gw.pc.note.entity;

import gw.entity.PropertyReference;
import gw.pl.note.entity.Note;

public interface NoteCoreExt extends Note {
  PropertyReference LANGUAGE_PROP = new PropertyReference(NoteCoreExt.class, "Language");
  PropertyReference TOPIC_PROP = new PropertyReference(NoteCoreExt.class, "Topic");
  PropertyReference ACTIVITY_PROP = new PropertyReference(NoteCoreExt.class, "Activity");
  PropertyReference ACCOUNT_PROP = new PropertyReference(NoteCoreExt.class, "Account");
  PropertyReference POLICY_PROP = new PropertyReference(NoteCoreExt.class, "Policy");
  PropertyReference JOB_PROP = new PropertyReference(NoteCoreExt.class, "Job");
  PropertyReference POLICYPERIOD_PROP = new PropertyReference(NoteCoreExt.class, "PolicyPeriod");
}
