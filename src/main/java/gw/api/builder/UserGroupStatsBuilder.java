/*
 * Builds UserGroupStats entities through chained setters. Each with-method writes one property of
 * UserGroupStatsCoreExt through the inherited DataBuilder.set and returns the same builder, so
 * calls can be chained in any order. The properties are the user and group the row belongs to, a
 * calculation date, a record type, and integer counts. Most counts come in two parallel families,
 * one keyed by role and one by activity, covering submissions, mid-term changes, renewals and
 * misassigned jobs. Only the record type and the counts go through ArgCheck.nonNull; the user,
 * group and date setters store whatever they receive.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.policy.typekey.TeamStatsRecordType;
import gw.pc.statistics.entity.UserGroupStatsCoreExt;
import gw.pl.statistics.entity.UserGroupStats;
import gw.pl.util.ArgCheck;

import java.util.Date;

public class UserGroupStatsBuilder extends DataBuilder<UserGroupStatsCoreExt, UserGroupStatsBuilder> {

  public UserGroupStatsBuilder() {
    // The entity type handed to DataBuilder comes from UserGroupStats, while every property key
    // below comes from UserGroupStatsCoreExt, the type this builder is parameterised with.
    super(UserGroupStats.TYPE.get());
  }

  /**
   * Stores an existing user entity. There is no null check here, so a null user is passed to set
   * unchanged.
   */
  public UserGroupStatsBuilder withUser(UserCoreExt user) {
    set(UserGroupStatsCoreExt.USER_PROP.get(), user);
    return this;
  }

  /**
   * Writes the same USER_PROP key as the entity overload, but the value handed to set is the
   * UserBuilder object itself rather than a user entity.
   */
  public UserGroupStatsBuilder withUser(UserBuilder userBuilder) {
    set(UserGroupStatsCoreExt.USER_PROP.get(), userBuilder);
    return this;
  }

  /**
   * Group counterpart of withUser, with the same two overloads: an existing GroupCoreExt here and
   * a GroupBuilder in the next method, both writing GROUP_PROP.
   */
  public UserGroupStatsBuilder withGroup(GroupCoreExt group) {
    set(UserGroupStatsCoreExt.GROUP_PROP.get(), group);
    return this;
  }

  public UserGroupStatsBuilder withGroup(GroupBuilder groupBuilder) {
    set(UserGroupStatsCoreExt.GROUP_PROP.get(), groupBuilder);
    return this;
  }

  /**
   * The date is stored as given, with no null check, unlike the record type and counts below.
   */
  public UserGroupStatsBuilder withCalculateDate(Date date) {
    set(UserGroupStatsCoreExt.CALCULATEDATE_PROP.get(), date);
    return this;
  }

  /**
   * The role-based counts start here. Each ByRole setter passes its Integer through
   * ArgCheck.nonNull before calling set. No range check is made, so zero and negative counts are
   * stored as given.
   */
  public UserGroupStatsBuilder withOpenSubmissionsByRole(Integer numOpenSubmissions) {
    // The ArgCheck label is the bare parameter name, which the ByActivity twin repeats. An error
    // naming numOpenSubmissions therefore does not say which of the two setters received it.
    ArgCheck.nonNull(numOpenSubmissions, "numOpenSubmissions");
    set(UserGroupStatsCoreExt.OPENSUBMISSIONSBYROLE_PROP.get(), numOpenSubmissions);
    return this;
  }

  public UserGroupStatsBuilder withNewSubmissionsByRole(Integer numNewSubmissions) {
    ArgCheck.nonNull(numNewSubmissions, "numNewSubmissions");
    set(UserGroupStatsCoreExt.NEWSUBMISSIONSBYROLE_PROP.get(), numNewSubmissions);
    return this;
  }

  public UserGroupStatsBuilder withBoundSubmissionsByRole(Integer numBoundSubmissions) {
    ArgCheck.nonNull(numBoundSubmissions, "numBoundSubmissions");
    set(UserGroupStatsCoreExt.BOUNDSUBMISSIONSBYROLE_PROP.get(), numBoundSubmissions);
    return this;
  }

  public UserGroupStatsBuilder withOpenMidTermChangesByRole(Integer numOpenMidTermChanges) {
    ArgCheck.nonNull(numOpenMidTermChanges, "numOpenMidTermChanges");
    set(UserGroupStatsCoreExt.OPENMIDTERMCHANGESBYROLE_PROP.get(), numOpenMidTermChanges);
    return this;
  }

  public UserGroupStatsBuilder withNewMidTermChangesByRole(Integer numNewMidTermChanges) {
    ArgCheck.nonNull(numNewMidTermChanges, "numNewMidTermChanges");
    set(UserGroupStatsCoreExt.NEWMIDTERMCHANGESBYROLE_PROP.get(), numNewMidTermChanges);
    return this;
  }

  public UserGroupStatsBuilder withApprovedMidTermChangesByRole(Integer numApprovedMidTermChanges) {
    ArgCheck.nonNull(numApprovedMidTermChanges, "numApprovedMidTermChanges");
    set(UserGroupStatsCoreExt.APPROVEDMIDTERMCHANGESBYROLE_PROP.get(), numApprovedMidTermChanges);
    return this;
  }

  public UserGroupStatsBuilder withOpenRenewalsByRole(Integer numOpenRenewals) {
    ArgCheck.nonNull(numOpenRenewals, "numOpenRenewals");
    set(UserGroupStatsCoreExt.OPENRENEWALSBYROLE_PROP.get(), numOpenRenewals);
    return this;
  }

  public UserGroupStatsBuilder withRenewedRenewalsByRole(Integer numRenewedRenewals) {
    ArgCheck.nonNull(numRenewedRenewals, "numRenewedRenewals");
    set(UserGroupStatsCoreExt.RENEWEDRENEWALSBYROLE_PROP.get(), numRenewedRenewals);
    return this;
  }

  public UserGroupStatsBuilder withNewRenewalsByRole(Integer numNewRenewals) {
    ArgCheck.nonNull(numNewRenewals, "numNewRenewals");
    set(UserGroupStatsCoreExt.NEWRENEWALSBYROLE_PROP.get(), numNewRenewals);
    return this;
  }

  public UserGroupStatsBuilder withNonRenewedRenewalsByRole(Integer numNonRenewedRenewals) {
    ArgCheck.nonNull(numNonRenewedRenewals, "numNonRenewedRenewals");
    set(UserGroupStatsCoreExt.NONRENEWEDRENEWALSBYROLE_PROP.get(), numNonRenewedRenewals);
    return this;
  }

  public UserGroupStatsBuilder withNotTakenRenewalsByRole(Integer numNotTakenRenewals) {
    ArgCheck.nonNull(numNotTakenRenewals, "numNotTakenRenewals");
    set(UserGroupStatsCoreExt.NOTTAKENRENEWALSBYROLE_PROP.get(), numNotTakenRenewals);
    return this;
  }

  /**
   * These activity totals have no role or activity split: open, overdue and completed activities
   * are single counts, each with its own property.
   */
  public UserGroupStatsBuilder withOpenActivities(Integer numOpenActivities) {
    ArgCheck.nonNull(numOpenActivities, "numOpenActivities");
    set(UserGroupStatsCoreExt.OPENACTIVITIES_PROP.get(), numOpenActivities);
    return this;
  }

  public UserGroupStatsBuilder withOverdueActivities(Integer numOverdueActivities) {
    ArgCheck.nonNull(numOverdueActivities, "numOverdueActivities");
    set(UserGroupStatsCoreExt.OVERDUEACTIVITIES_PROP.get(), numOverdueActivities);
    return this;
  }

  public UserGroupStatsBuilder withCompletedActivities(Integer numCompletedActivities) {
    ArgCheck.nonNull(numCompletedActivities, "numCompletedActivities");
    set(UserGroupStatsCoreExt.COMPLETEDACTIVITIES_PROP.get(), numCompletedActivities);
    return this;
  }

  /**
   * The activity-based counts mirror the role-based family above one for one. They differ only in
   * the BYACTIVITY property keys they write.
   */
  public UserGroupStatsBuilder withOpenSubmissionsByActivity(Integer numOpenSubmissions) {
    ArgCheck.nonNull(numOpenSubmissions, "numOpenSubmissions");
    set(UserGroupStatsCoreExt.OPENSUBMISSIONSBYACTIVITY_PROP.get(), numOpenSubmissions);
    return this;
  }

  public UserGroupStatsBuilder withNewSubmissionsByActivity(Integer numNewSubmissions) {
    ArgCheck.nonNull(numNewSubmissions, "numNewSubmissions");
    set(UserGroupStatsCoreExt.NEWSUBMISSIONSBYACTIVITY_PROP.get(), numNewSubmissions);
    return this;
  }

  public UserGroupStatsBuilder withBoundSubmissionsByActivity(Integer numBoundSubmissions) {
    ArgCheck.nonNull(numBoundSubmissions, "numBoundSubmissions");
    set(UserGroupStatsCoreExt.BOUNDSUBMISSIONSBYACTIVITY_PROP.get(), numBoundSubmissions);
    return this;
  }

  public UserGroupStatsBuilder withOpenMidTermChangesByActivity(Integer numOpenMidTermChanges) {
    ArgCheck.nonNull(numOpenMidTermChanges, "numOpenMidTermChanges");
    set(UserGroupStatsCoreExt.OPENMIDTERMCHANGESBYACTIVITY_PROP.get(), numOpenMidTermChanges);
    return this;
  }

  public UserGroupStatsBuilder withNewMidTermChangesByActivity(Integer numNewMidTermChanges) {
    ArgCheck.nonNull(numNewMidTermChanges, "numNewMidTermChanges");
    set(UserGroupStatsCoreExt.NEWMIDTERMCHANGESBYACTIVITY_PROP.get(), numNewMidTermChanges);
    return this;
  }

  public UserGroupStatsBuilder withApprovedMidTermChangesByActivity(Integer numApprovedMidTermChanges) {
    ArgCheck.nonNull(numApprovedMidTermChanges, "numApprovedMidTermChanges");
    set(UserGroupStatsCoreExt.APPROVEDMIDTERMCHANGESBYACTIVITY_PROP.get(), numApprovedMidTermChanges);
    return this;
  }

  public UserGroupStatsBuilder withOpenRenewalsByActivity(Integer numOpenRenewals) {
    ArgCheck.nonNull(numOpenRenewals, "numOpenRenewals");
    set(UserGroupStatsCoreExt.OPENRENEWALSBYACTIVITY_PROP.get(), numOpenRenewals);
    return this;
  }

  public UserGroupStatsBuilder withRenewedRenewalsByActivity(Integer numRenewedRenewals) {
    ArgCheck.nonNull(numRenewedRenewals, "numRenewedRenewals");
    set(UserGroupStatsCoreExt.RENEWEDRENEWALSBYACTIVITY_PROP.get(), numRenewedRenewals);
    return this;
  }

  public UserGroupStatsBuilder withNewRenewalsByActivity(Integer numNewRenewals) {
    ArgCheck.nonNull(numNewRenewals, "numNewRenewals");
    set(UserGroupStatsCoreExt.NEWRENEWALSBYACTIVITY_PROP.get(), numNewRenewals);
    return this;
  }

  public UserGroupStatsBuilder withNonRenewedRenewalsByActivity(Integer numNonRenewedRenewals) {
    ArgCheck.nonNull(numNonRenewedRenewals, "numNonRenewedRenewals");
    set(UserGroupStatsCoreExt.NONRENEWEDRENEWALSBYACTIVITY_PROP.get(), numNonRenewedRenewals);
    return this;
  }

  public UserGroupStatsBuilder withNotTakenRenewalsByActivity(Integer numNotTakenRenewals) {
    ArgCheck.nonNull(numNotTakenRenewals, "numNotTakenRenewals");
    set(UserGroupStatsCoreExt.NOTTAKENRENEWALSBYACTIVITY_PROP.get(), numNotTakenRenewals);
    return this;
  }

  /**
   * The record type is checked like the counts, but its ArgCheck label is capitalised as
   * RecordType, unlike the other labels.
   */
  public UserGroupStatsBuilder withRecordType(TeamStatsRecordType recordType) {
    ArgCheck.nonNull(recordType, "RecordType");
    set(UserGroupStatsCoreExt.RECORDTYPE_PROP.get(), recordType);
    return this;
  }

  /**
   * Misassigned activities has a single property, while misassigned jobs below has separate role
   * and activity variants.
   */
  public UserGroupStatsBuilder withMisassignedActivities(Integer misassignedActivities) {
    ArgCheck.nonNull(misassignedActivities, "misassignedActivities");
    set(UserGroupStatsCoreExt.MISASSIGNEDACTIVITIES_PROP.get(), misassignedActivities);
    return this;
  }

  /**
   * Here the ArgCheck labels differ between the two variants, misassignedJobsByRole and
   * misassignedJobsByActivity, although both parameters are named misassignedJobs.
   */
  public UserGroupStatsBuilder withMisassignedJobsByRole(Integer misassignedJobs) {
    ArgCheck.nonNull(misassignedJobs, "misassignedJobsByRole");
    set(UserGroupStatsCoreExt.MISASSIGNEDJOBSBYROLE_PROP.get(), misassignedJobs);
    return this;
  }

  public UserGroupStatsBuilder withMisassignedJobsByActivity(Integer misassignedJobs) {
    ArgCheck.nonNull(misassignedJobs, "misassignedJobsByActivity");
    set(UserGroupStatsCoreExt.MISASSIGNEDJOBSBYACTIVITY_PROP.get(), misassignedJobs);
    return this;
  }

}
