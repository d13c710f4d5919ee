// Stand-in for the platform's PolicyTerm entity: the term of a policy that periods belong to, with
// its audit option, audit informations and check dates.
package gw.pc.policy.period.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pc.billing.typekey.FinalAuditOption;
import gw.pc.policy.audit.entity.AuditInformation;
import gw.pc.policy.entity.Policy;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

public interface PolicyTerm extends KeyableBean {
  EntityTypeReference<PolicyTerm> TYPE = new EntityTypeReference<>(PolicyTerm.class);
  ArrayPropertyReference AUDITINFORMATIONS_PROP = new ArrayPropertyReference(PolicyTerm.class, "AuditInformations", AuditInformation.class, "PolicyTerm");

  Policy getPolicy();

  void setPolicy(Policy policy);

  FinalAuditOption getFinalAuditOption();

  void setFinalAuditOption(FinalAuditOption option);

  AuditInformation[] getAuditInformations();

  void setNextRenewalCheckDate(Date date);

  void setNextArchiveCheckDate(Date date);

}
