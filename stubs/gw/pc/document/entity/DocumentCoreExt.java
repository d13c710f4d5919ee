// Stand-in for the platform's extension of the Document entity: its description, status, security
// type, obsolete flag, document UID and the account, policy, job and period it is filed on, on the
// same bean; setting its level files it on that record and the records above it.
package gw.pc.document.entity;

import com.elnovio.pc.domain.linkedobject.LinkedObjectContainer;

import gw.entity.PropertyReference;
import gw.pc.account.entity.Account;
import gw.pc.job.entity.Job;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.document.entity.Document;

public interface DocumentCoreExt extends Document {
  PropertyReference ACCOUNT_PROP = new PropertyReference(DocumentCoreExt.class, "Account");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(DocumentCoreExt.class, "Description");
  PropertyReference SECURITYTYPE_PROP = new PropertyReference(DocumentCoreExt.class, "SecurityType");
  PropertyReference STATUS_PROP = new PropertyReference(DocumentCoreExt.class, "Status");
  PropertyReference OBSOLETE_PROP = new PropertyReference(DocumentCoreExt.class, "Obsolete");

  void setDocUID(String docUID);

  Account getAccount();

  void setAccount(Account account);

  Policy getPolicy();

  void setPolicy(Policy policy);

  Job getJob();

  void setJob(Job job);

  PolicyPeriod getPolicyPeriod();

  void setPolicyPeriod(PolicyPeriod period);

  /** Files the document on the record and on the records above it: a period's job, a job's policy, a policy's account. */
  default void setLevel(LinkedObjectContainer level) {
    setFieldValue("Level", level);
    if (level instanceof PolicyPeriod) {
      setPolicyPeriod((PolicyPeriod) level);
      level = ((PolicyPeriod) level).getJob();
    }
    if (level instanceof Job) {
      setJob((Job) level);
      level = ((Job) level).getPolicy();
    }
    if (level instanceof Policy) {
      setPolicy((Policy) level);
      level = ((Policy) level).getAccount();
    }
    if (level instanceof Account) {
      setAccount((Account) level);
    }
  }
}
