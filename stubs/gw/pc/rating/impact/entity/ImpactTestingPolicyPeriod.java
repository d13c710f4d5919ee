// Stand-in for the platform's ImpactTestingPolicyPeriod entity: one period of an impact test case, with
// the original, test and baseline periods, the progress, result and error of preparing and running it,
// and the account and policy numbers copied from the original period.
package gw.pc.rating.impact.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.persistence.core.entity.KeyableBean;

public interface ImpactTestingPolicyPeriod extends KeyableBean {
  EntityTypeReference<ImpactTestingPolicyPeriod> TYPE = new EntityTypeReference<>(ImpactTestingPolicyPeriod.class);
  PropertyReference TESTCASE_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "TestCase");
  PropertyReference ORIGINALPERIOD_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "OriginalPeriod");
  PropertyReference TESTPERIOD_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "TestPeriod");
  PropertyReference BASELINEPERIOD_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "BaselinePeriod");
  PropertyReference TESTPREPPROGRESS_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "TestPrepProgress");
  PropertyReference TESTPREPRESULT_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "TestPrepResult");
  PropertyReference TESTPREPERRORMESSAGE_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "TestPrepErrorMessage");
  PropertyReference TESTRUNPROGRESS_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "TestRunProgress");
  PropertyReference TESTRUNRESULT_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "TestRunResult");
  PropertyReference TESTRUNERRORMESSAGE_PROP = new PropertyReference(ImpactTestingPolicyPeriod.class, "TestRunErrorMessage");

  PolicyPeriod getOriginalPeriod();

  void setAccountNumber(String accountNumber);

  void setPolicyNumber(String policyNumber);
}
