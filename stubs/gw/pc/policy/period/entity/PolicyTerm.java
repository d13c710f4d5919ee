// Stand-in for the platform's PolicyTerm entity: the term of a policy that periods belong to, with
// its audit and check dates.
package gw.pc.policy.period.entity;

import gw.entity.EntityTypeReference;
import gw.pc.billing.typekey.FinalAuditOption;
import gw.pc.policy.entity.Policy;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public interface PolicyTerm extends KeyableBean {
  EntityTypeReference<PolicyTerm> TYPE = new EntityTypeReference<>(PolicyTerm.class);

  Policy getPolicy();

  void setPolicy(Policy policy);

  void setFinalAuditOption(FinalAuditOption option);

  void setNextRenewalCheckDate(Date date);

  void setNextArchiveCheckDate(Date date);

}
