// Stand-in for the platform's extension of the UserGroupStats entity: the user or group, the
// record type, the calculation date and the counts by role and by activity, on the same bean.
package gw.pc.statistics.entity;

import gw.entity.PropertyReference;
import gw.pl.statistics.entity.UserGroupStats;

public interface UserGroupStatsCoreExt extends UserGroupStats {
  PropertyReference USER_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "User");
  PropertyReference GROUP_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "Group");
  PropertyReference CALCULATEDATE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "CalculateDate");
  PropertyReference RECORDTYPE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "RecordType");
  PropertyReference MISASSIGNEDACTIVITIES_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "MisassignedActivities");
  PropertyReference MISASSIGNEDJOBSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "MisassignedJobsByRole");
  PropertyReference MISASSIGNEDJOBSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "MisassignedJobsByActivity");
  PropertyReference OPENACTIVITIES_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "OpenActivities");
  PropertyReference OVERDUEACTIVITIES_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "OverdueActivities");
  PropertyReference COMPLETEDACTIVITIES_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "CompletedActivities");
  PropertyReference OPENSUBMISSIONSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "OpenSubmissionsByRole");
  PropertyReference NEWSUBMISSIONSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NewSubmissionsByRole");
  PropertyReference BOUNDSUBMISSIONSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "BoundSubmissionsByRole");
  PropertyReference OPENMIDTERMCHANGESBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "OpenMidTermChangesByRole");
  PropertyReference NEWMIDTERMCHANGESBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NewMidTermChangesByRole");
  PropertyReference APPROVEDMIDTERMCHANGESBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "ApprovedMidTermChangesByRole");
  PropertyReference OPENRENEWALSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "OpenRenewalsByRole");
  PropertyReference RENEWEDRENEWALSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "RenewedRenewalsByRole");
  PropertyReference NEWRENEWALSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NewRenewalsByRole");
  PropertyReference NONRENEWEDRENEWALSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NonRenewedRenewalsByRole");
  PropertyReference NOTTAKENRENEWALSBYROLE_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NotTakenRenewalsByRole");
  PropertyReference OPENSUBMISSIONSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "OpenSubmissionsByActivity");
  PropertyReference NEWSUBMISSIONSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NewSubmissionsByActivity");
  PropertyReference BOUNDSUBMISSIONSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "BoundSubmissionsByActivity");
  PropertyReference OPENMIDTERMCHANGESBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "OpenMidTermChangesByActivity");
  PropertyReference NEWMIDTERMCHANGESBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NewMidTermChangesByActivity");
  PropertyReference APPROVEDMIDTERMCHANGESBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "ApprovedMidTermChangesByActivity");
  PropertyReference OPENRENEWALSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "OpenRenewalsByActivity");
  PropertyReference RENEWEDRENEWALSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "RenewedRenewalsByActivity");
  PropertyReference NEWRENEWALSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NewRenewalsByActivity");
  PropertyReference NONRENEWEDRENEWALSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NonRenewedRenewalsByActivity");
  PropertyReference NOTTAKENRENEWALSBYACTIVITY_PROP = new PropertyReference(UserGroupStatsCoreExt.class, "NotTakenRenewalsByActivity");
}
