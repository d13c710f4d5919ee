/*
 * Builds Activity beans for tests, starting from an open, unescalated general activity of normal
 * priority, due now, with random subject and description text. Chainable methods record property
 * values, which are applied when the bean is built. The on overloads link the activity to an
 * account, policy or job and fill in the parents implied by the given object. Several assignment
 * methods set the assigned user, group or queue together with the assignment status.
 * assignedToUsername first resolves a login name to a user.
 */
package gw.api.builder;

import com.elnovio.pc.performance.TextBlock;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.DataBuilder;
import gw.pc.account.entity.Account;
import gw.pc.activity.entity.ActivityCoreExt;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pc.job.entity.Job;
import gw.pc.policy.entity.Policy;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.activity.typekey.Priority;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.typekey.AssignmentStatus;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Builder for Activities
 */
public class ActivityBuilder extends DataBuilder<ActivityCoreExt, ActivityBuilder> {
  /**
   * Random TextBlock text is cut with commons-lang abbreviate, which keeps the subject within 100
   * characters and the description within 1333, ending in an ellipsis when the text had to be
   * shortened.
   */
  public ActivityBuilder() {
    super(Activity.TYPE.get());
    withEscalated(false);
    withStatus(ActivityStatus.TC_OPEN.get());
    withPriority(Priority.TC_NORMAL.get());
    withSubject(StringUtils.abbreviate(TextBlock.INSTANCE.getRandomString(), 100));
    withDescription(StringUtils.abbreviate(TextBlock.INSTANCE.getRandomString(), 1333));
    withTargetDate(DateTimeUtil.getNow());
    withType(ActivityType.TC_GENERAL.get());
  }

  public ActivityBuilder withEscalated(boolean escalated) {
    set(ActivityCoreExt.ESCALATED_PROP.get(), escalated);
    return this;
  }

  public ActivityBuilder on(Account account) {
    set(ActivityCoreExt.ACCOUNT_PROP.get(), account);
    return this;
  }

  /**
   * Reads the policy from the job and the account from that policy, so a null job, or a job
   * without a policy, throws NullPointerException.
   */
  public ActivityBuilder on(Job job) {
    set(ActivityCoreExt.JOB_PROP.get(), job);
    set(ActivityCoreExt.POLICY_PROP.get(), job.getPolicy());
    set(ActivityCoreExt.ACCOUNT_PROP.get(), job.getPolicy().getAccount());
    return this;
  }

  /**
   * The account is taken from the policy, so a null policy throws NullPointerException.
   */
  public ActivityBuilder on(Policy policy) {
    set(ActivityCoreExt.POLICY_PROP.get(), policy);
    set(ActivityCoreExt.ACCOUNT_PROP.get(), policy.getAccount());
    return this;
  }

  public ActivityBuilder escalatedOn(Date date) {
    set(ActivityCoreExt.ESCALATIONDATE_PROP.get(), date);
    return this;
  }

  public ActivityBuilder assignedOn(Date date) {
    set(Activity.ASSIGNMENTDATE_PROP.get(), date);
    return this;
  }

  /**
   * Sets status, user and group together, and does not check that the user belongs to the group.
   */
  public ActivityBuilder assignedToUserGroup(UserCoreExt user, GroupCoreExt g) {
    set(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_ASSIGNED.get());
    set(Activity.ASSIGNEDUSER_PROP.get(), user);
    set(Activity.ASSIGNEDGROUP_PROP.get(), g);
    return this;
  }
  /**
   * Looks the user up by credential name through the platform's user finder. An unknown name
   * throws IllegalArgumentException rather than leaving the activity unassigned, and a found user
   * goes through assignedToUser, which also picks a group.
   */
  public ActivityBuilder assignedToUsername(String username) {
        UserCoreExt user = (UserCoreExt) PLDependencies.getUserFinder().findByCredentialName(username);
        if (user == null) throw new IllegalArgumentException("Cannot find user for " + username);
        return assignedToUser(user);
  }
  /**
   * A group on its own also marks the activity as assigned.
   */
  public ActivityBuilder inGroup(GroupCoreExt g) {
    set(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_ASSIGNED.get());
    set(Activity.ASSIGNEDGROUP_PROP.get(), g);
    return this;
  }

  /**
   * Only the queue is set; the assignment status is left untouched.
   */
  public ActivityBuilder inQueue(AssignableQueue q) {
    set(Activity.ASSIGNEDQUEUE_PROP.get(), q);
    return this;
  }

  /**
   * Records only the closing user; the status and close date are set separately.
   */
  public ActivityBuilder finishedBy(UserCoreExt user) {
    set(ActivityCoreExt.CLOSEUSER_PROP.get(), user);
    return this;
  }

  public ActivityBuilder withSubject(String subject){
    set(ActivityCoreExt.SUBJECT_PROP.get(), subject);
    return this;
  }

  /**
   * If the user has group memberships, the group of the first GroupUser becomes the assigned group
   * through inGroup. For example, a user in groups A and B gets group A. A user with no
   * memberships gets no group, but the status is set to assigned in both cases.
   */
  public ActivityBuilder assignedToUser(UserCoreExt assignedUser) {
    set(Activity.ASSIGNEDUSER_PROP.get(), assignedUser);

    GroupUser[] groupUsers = assignedUser.getGroupUsers();
    if (groupUsers.length > 0) {
      inGroup((GroupCoreExt) (assignedUser.getGroupUsers()[0]).getGroup());
    }

    withAssignmentStatus(AssignmentStatus.TC_ASSIGNED.get());
    return this;
  }

  public ActivityBuilder assignedToGroup(GroupCoreExt assignedGroup) {
    set(Activity.ASSIGNMENTSTATUS_PROP.get(), AssignmentStatus.TC_ASSIGNED.get());
    set(Activity.ASSIGNEDGROUP_PROP.get(), assignedGroup);
    return this;
  }

  public ActivityBuilder withStatus(ActivityStatus status) {
    set(ActivityCoreExt.STATUS_PROP.get(), status);
    return this;
  }

  public ActivityBuilder withOpenStatus() {
    set(ActivityCoreExt.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get());
    return this;
  }

  public ActivityBuilder withCompleteStatus() {
    set(ActivityCoreExt.STATUS_PROP.get(), ActivityStatus.TC_COMPLETE.get());
    return this;
  }

  public ActivityBuilder withCanceledStatus() {
    set(ActivityCoreExt.STATUS_PROP.get(), ActivityStatus.TC_CANCELED.get());
    return this;
  }

  public ActivityBuilder withSkippedStatus() {
    set(ActivityCoreExt.STATUS_PROP.get(), ActivityStatus.TC_SKIPPED.get());
    return this;
  }

  public ActivityBuilder recurring(){
    set(ActivityCoreExt.RECURRING_PROP.get(), Boolean.TRUE);
    return this;
  }
  public ActivityBuilder notRecurring(){
    set(ActivityCoreExt.RECURRING_PROP.get(), Boolean.FALSE);
    return this;
  }

  /**
   * This is the general setter; isAssigned, isManual, isPendingAssignment and isUnassigned are
   * fixed-value shortcuts for the same property.
   */
  public ActivityBuilder withAssignmentStatus(AssignmentStatus status) {
    set(Activity.ASSIGNMENTSTATUS_PROP.get(), status);
    return this;
  }

  public ActivityBuilder isAssigned(){
    set(Activity.ASSIGNMENTSTATUS_PROP.get(),AssignmentStatus.TC_ASSIGNED.get());
    return this;
  }

  public ActivityBuilder isManual(){
    set(Activity.ASSIGNMENTSTATUS_PROP.get(),AssignmentStatus.TC_MANUAL.get());
    return this;
  }

  public ActivityBuilder isPendingAssignment(){
    set(Activity.ASSIGNMENTSTATUS_PROP.get(),AssignmentStatus.TC_PENDINGASSIGNMENT.get());
    return this;
  }

  public ActivityBuilder isUnassigned(){
    set(Activity.ASSIGNMENTSTATUS_PROP.get(),AssignmentStatus.TC_UNASSIGNED.get());
    return this;
  }

  public ActivityBuilder withDescription(String description) {
    set(ActivityCoreExt.DESCRIPTION_PROP.get(), description);
    return this;
  }

  public ActivityBuilder withPriority(Priority priority) {
    set(ActivityCoreExt.PRIORITY_PROP.get(), priority);
    return this;
  }

  public ActivityBuilder withTargetDate(Date dueDate){
    set(ActivityCoreExt.TARGETDATE_PROP.get(), dueDate);
    return this;
  }

  /**
   * Set the CloseDate of this activity
   *
   * @param closeDate the date the activity was closed
   * @return this builder
   */
  public ActivityBuilder withCloseDate(Date closeDate){
    set(Activity.CLOSEDATE_PROP.get(), closeDate);
    return this;
  }

  /**
   * Sets the activity type key, not the entity type passed to the constructor.
   */
  public ActivityBuilder withType(ActivityType activityType) {
    set(Activity.TYPE_PROP.get(), activityType);
    return this;
  }

  /**
   * Stores the template name as a plain string, with no check that such a template exists.
   */
  public ActivityBuilder withEmailTemplate(String emailTemplate) {
    set(ActivityCoreExt.EMAILTEMPLATE_PROP.get(), emailTemplate);
    return this;
  }



}
