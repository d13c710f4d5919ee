// Stand-in for the platform's RewriteNewAccount entity: the job that rewrites a policy as a new
// policy of another account, in a new term.
package gw.pc.job.entity;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.entity.EntityTypeReference;
import gw.job.JobProcess;
import gw.job.RewriteNewAccountProcess;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountContactRole;
import gw.pc.contact.entity.PolicyContactRole;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.entity.PolicyPolicyRewrite;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pc.policy.typekey.PolicyPeriodStatus;
import gw.pl.contact.entity.Contact;
import gw.plugin.Plugins;
import gw.plugin.policyperiod.IPolicyTermPlugin;

import java.util.Date;

public interface RewriteNewAccount extends Job {
  EntityTypeReference<RewriteNewAccount> TYPE = new EntityTypeReference<>(RewriteNewAccount.class);

  /**
   * A new policy of the product on the account with that number, linked to the source policy as its
   * rewrite, and a new draft period of it in a new term from the date, copied from the source's
   * latest bound period without its policy number; its policy contact roles go to the same contacts
   * on the new account.
   */
  default void startJob(Policy source, Date start, String accountNumber) {
    Account found = Queries.<Account>createQuery(Account.TYPE.get()).compare(Account.ACCOUNTNUMBER_PROP.get(), Relop.Equals, accountNumber).select().getFirstResult();
    if (found == null) {
      throw new IllegalArgumentException("No account with number " + accountNumber);
    }
    Policy policy = Policy.TYPE.newInstance(getBundle());
    policy.setAccount(getBundle().add(found));
    policy.setProduct(source.getProduct());
    policy.setProducerCodeOfService(source.getProducerCodeOfService());
    PolicyPolicyRewrite link = PolicyPolicyRewrite.TYPE.newInstance(getBundle());
    link.setFieldValue("SourcePolicy", source);
    link.setFieldValue("RewrittenPolicy", policy);
    PolicyPeriod basedOn = source.findBoundPeriod(null);
    Date end = Plugins.get(IPolicyTermPlugin.class).calculatePeriodEnd(start, source.getProduct().getDefaultTermType(), basedOn);
    PolicyPeriod period = startPeriod(basedOn, start, end, start, PolicyPeriodStatus.TC_DRAFT.get());
    setPolicy(policy);
    period.setPolicy(policy);
    period.setPolicyNumber(null);
    for (PolicyContactRole role : period.getPolicyContactRoles()) {
      AccountContactRole old = role.getAccountContactRole();
      Contact contact = old.getAccountContact().getContact();
      role.setAccountContactRole(policy.getAccount().findOrAddAccountContact(contact).findOrAddRole(old.getIntrinsicType()));
    }
    PolicyTerm term = PolicyTerm.TYPE.newInstance(getBundle());
    term.setPolicy(policy);
    period.setPolicyTerm(term);
  }

  default JobProcess createJobProcess(PolicyPeriod period) {
    return new RewriteNewAccountProcess(period);
  }
}
