/*
 * Standalone program that drives the builders end to end. The account and every entity the
 * submission builder makes go into one bundle. Fields are then read back from the returned period
 * and printed, with several read by field name through getFieldValue.
 */
package example;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.builder.AccountBuilder;
import gw.api.builder.BuildingBuilder;
import gw.api.builder.PolicyLocationBuilder;
import gw.api.builder.SubmissionBuilder;
import gw.pc.account.entity.Account;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Bundle;

/**
 * Builds an account, then a bound and issued BusinessOwners submission on it with a California
 * location holding a building, and prints what came back.
 */
public class SubmissionExample {
  public static void main(String[] args) {
    Bundle bundle = new EntityBundleImpl();
    Account account = new AccountBuilder().create(bundle);
    // The location is passed as a builder with its building builder nested, so create on this
    // bundle makes all of them along with the period.
    PolicyPeriod period = new SubmissionBuilder()
        .withAccount(account)
        .withPrimaryPolicyLocation(new PolicyLocationBuilder().withCalifornia().withCity("Fresno").withBuilding(new BuildingBuilder()))
        .create(bundle);
    // Read back from the period, since only builders were handed in.
    PolicyLocation location = period.getPrimaryLocation();
    System.out.println("Account " + account.getFieldValue("AccountNumber") + " is " + account.getAccountStatus());
    System.out.println("Submission " + period.getJob().getJobNumber() + " for " + period.getPolicy().getProduct().getCode()
        + ": period " + period.getStatus() + ", policy " + period.getPolicyNumber() + " issued " + period.getPolicy().getIssueDate());
    Contact insured = period.getPrimaryNamedInsured().getAccountContactRole().getAccountContact().getContact();
    System.out.println("Primary named insured: " + insured.getFieldValue("FirstName") + " " + insured.getFieldValue("LastName"));
    // Indexing the first territory code needs the location to have at least one, or the array
    // access throws.
    System.out.println("Location " + location.getLocationNum() + " in " + location.getFieldValue("City") + ", territory "
        + location.getTerritoryCodes()[0].getCode() + ", " + location.getBuildings().length + " building(s)");
  }
}
