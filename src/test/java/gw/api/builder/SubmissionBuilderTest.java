package gw.api.builder;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.pc.account.entity.Account;
import gw.pc.account.typekey.AccountStatus;
import gw.pc.job.entity.Submission;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pl.persistence.core.Bundle;
import org.junit.Test;

import static org.junit.Assert.*;

public class SubmissionBuilderTest {
  @Test
  public void defaultSubmissionIsBoundAndIssuedBusinessOwners() {
    Bundle bundle = new EntityBundleImpl();
    PolicyPeriod period = new SubmissionBuilder().create(bundle);
    Submission job = (Submission) period.getJob();
    assertEquals(PolicyPeriodStatus.TC_BOUND.get(), period.getStatus());
    assertEquals("BusinessOwners", period.getPolicy().getProduct().getCode());
    assertEquals("SG" + job.getJobNumber(), job.getJobGroup().getFieldValue("Name"));
    assertNotNull(period.getPolicy().getIssueDate());
    assertNotNull(job.getCloseDate());
    assertNotNull(period.getPrimaryNamedInsured());
    assertEquals(AccountStatus.TC_ACTIVE.get(), period.getPolicy().getAccount().getAccountStatus());
  }
}
