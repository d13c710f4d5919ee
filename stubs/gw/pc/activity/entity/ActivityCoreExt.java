// Stand-in for the platform's extension of the Activity entity: the columns it adds (subject, status, dates, links to account, policy and job), on the same bean.
package gw.pc.activity.entity;

import gw.entity.PropertyReference;
import gw.pl.activity.entity.Activity;

public interface ActivityCoreExt extends Activity {
  PropertyReference SUBJECT_PROP = new PropertyReference(ActivityCoreExt.class, "Subject");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(ActivityCoreExt.class, "Description");
  PropertyReference STATUS_PROP = new PropertyReference(ActivityCoreExt.class, "Status");
  PropertyReference PRIORITY_PROP = new PropertyReference(ActivityCoreExt.class, "Priority");
  PropertyReference TARGETDATE_PROP = new PropertyReference(ActivityCoreExt.class, "TargetDate");
  PropertyReference ESCALATED_PROP = new PropertyReference(ActivityCoreExt.class, "Escalated");
  PropertyReference ESCALATIONDATE_PROP = new PropertyReference(ActivityCoreExt.class, "EscalationDate");
  PropertyReference RECURRING_PROP = new PropertyReference(ActivityCoreExt.class, "Recurring");
  PropertyReference CLOSEUSER_PROP = new PropertyReference(ActivityCoreExt.class, "CloseUser");
  PropertyReference EMAILTEMPLATE_PROP = new PropertyReference(ActivityCoreExt.class, "EmailTemplate");
  PropertyReference ACCOUNT_PROP = new PropertyReference(ActivityCoreExt.class, "Account");
  PropertyReference POLICY_PROP = new PropertyReference(ActivityCoreExt.class, "Policy");
  PropertyReference JOB_PROP = new PropertyReference(ActivityCoreExt.class, "Job");
}
