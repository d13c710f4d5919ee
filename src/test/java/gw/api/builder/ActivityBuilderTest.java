/*
 * Tests the activity builders. It covers the default values of a committed activity found by
 * query, assignment to a user given either as a bean or by user name, the status setters, and
 * activity patterns with generated codes. Users, groups and memberships are made as raw beans in a
 * bundle, so the test controls exactly which groups a user belongs to.
 */
package gw.api.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.pc.activity.entity.ActivityCoreExt;
import gw.pc.activity.entity.ActivityPatternCoreExt;
import gw.pc.activity.typekey.ActivityPatternLevel;
import gw.pc.community.entity.GroupCoreExt;
import gw.pc.community.entity.UserCoreExt;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.activity.typekey.Priority;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.security.entity.Credential;

import java.util.Date;

import org.junit.Test;

public class ActivityBuilderTest {

  @Test
  public void defaultActivityIsCommittedAndFoundByQuery() {
    // A unique subject lets the query below find this activity among others already committed.
    String subject = "Call back " + UniqueKeyGenerator.get().nextID();
    new ActivityBuilder().withSubject(subject).withTargetDate(DateTimeUtil.newDate(3, 1, 2031)).createAndCommit();

    ActivityCoreExt found = Queries.<ActivityCoreExt>createQuery(Activity.TYPE.get())
        .compare(ActivityCoreExt.SUBJECT_PROP.get(), Relop.Equals, subject).select().getFirstResult();
    assertEquals(ActivityStatus.TC_OPEN.get(), found.getFieldValue("Status"));
    assertEquals(Priority.TC_NORMAL.get(), found.getFieldValue("Priority"));
    assertEquals(ActivityType.TC_GENERAL.get(), found.getFieldValue("Type"));
    assertEquals(DateTimeUtil.newDate(3, 1, 2031), found.getFieldValue("TargetDate"));
    // The description is not given, so only its length is checked.
    assertTrue(((String) found.getFieldValue("Description")).length() <= 1333);
  }

  @Test
  public void assignedToUserTakesTheUsersFirstGroupAndOverridesStatus() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    UserCoreExt user = (UserCoreExt) bundle.newBeanInstance(User.TYPE.get());
    GroupCoreExt group = (GroupCoreExt) bundle.newBeanInstance(Group.TYPE.get());
    // Making the user a member of the group is what lets assignedToUser fill in the group.
    GroupUser membership = (GroupUser) bundle.newBeanInstance(GroupUser.TYPE.get());
    membership.setFieldValue("User", user);
    membership.setFieldValue("Group", group);
    AssignableQueue queue = (AssignableQueue) bundle.newBeanInstance(AssignableQueue.TYPE.get());
    Date closed = DateTimeUtil.newDate(5, 2, 2030);

    // isUnassigned comes first, so the later assignedToUser wins and the status ends up assigned;
    // the group comes from the user's membership.
    ActivityCoreExt activity = new ActivityBuilder().isUnassigned().assignedToUser(user).inQueue(queue)
        .withCompleteStatus().withCloseDate(closed).finishedBy(user).recurring()
        .withEscalated(true).escalatedOn(closed).create(bundle);

    assertEquals(AssignmentStatus.TC_ASSIGNED.get(), activity.getFieldValue("AssignmentStatus"));
    assertEquals(user, activity.getFieldValue("AssignedUser"));
    assertEquals(group, activity.getFieldValue("AssignedGroup"));
    assertEquals(queue, activity.getFieldValue("AssignedQueue"));
    assertEquals(ActivityStatus.TC_COMPLETE.get(), activity.getFieldValue("Status"));
    assertEquals(closed, activity.getFieldValue("CloseDate"));
    assertEquals(Boolean.TRUE, activity.getFieldValue("Recurring"));
  }

  @Test
  public void userWithoutGroupLeavesTheGroupUnset() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    UserCoreExt user = (UserCoreExt) bundle.newBeanInstance(User.TYPE.get());
    ActivityCoreExt activity = new ActivityBuilder().assignedToUser(user).withSkippedStatus().create(bundle);
    // No membership, so the group stays null and create still succeeds.
    assertNull(activity.getFieldValue("AssignedGroup"));
    assertEquals(ActivityStatus.TC_SKIPPED.get(), activity.getFieldValue("Status"));
  }

  @Test
  public void assignedToUsernameFindsTheCommittedUserAndRejectsAnUnknownName() {
    String name = "adjuster" + UniqueKeyGenerator.get().nextID();
    EntityBundleImpl bundle = new EntityBundleImpl();
    User user = (User) bundle.newBeanInstance(User.TYPE.get());
    Credential credential = (Credential) bundle.newBeanInstance(Credential.TYPE.get());
    credential.setFieldValue("UserName", name);
    user.setFieldValue("Credential", credential);
    // Committed so that assignedToUsername can look the user up by its credential's user name.
    bundle.commit();

    ActivityCoreExt activity = new ActivityBuilder().assignedToUsername(name).create(new EntityBundleImpl());
    // Compared by ID, as the activity lives in a fresh bundle apart from the committed user.
    assertEquals(user.getID(), ((User) activity.getFieldValue("AssignedUser")).getID());
    try {
      // The lookup happens in assignedToUsername itself, so an unknown name throws there, before
      // any create.
      new ActivityBuilder().assignedToUsername(name + "-typo");
      fail("an unknown user name must be refused");
    } catch (IllegalArgumentException e) {
      assertEquals("Cannot find user for " + name + "-typo", e.getMessage());
    }
  }

  @Test
  public void activityPatternGetsAUniqueCodeAndLevelAll() {
    ActivityPatternCoreExt first = new ActivityPatternBuilder().createAndCommit();
    ActivityPatternCoreExt second = new ActivityPatternBuilder().createAndCommit();
    // Two patterns built the same way still get distinct codes.
    assertTrue(!first.getFieldValue("Code").equals(second.getFieldValue("Code")));
    // Read back by code, the stored pattern level is ALL without ever being set.
    ActivityPattern found = Queries.<ActivityPattern>createQuery(ActivityPattern.TYPE.get())
        .compare(ActivityPattern.CODE_PROP.get(), Relop.Equals, second.getFieldValue("Code")).select().getFirstResult();
    assertEquals(ActivityPatternLevel.TC_ALL.get(), found.getFieldValue("PatternLevel"));
  }
}
