// Stand-in for the platform's AuditInformation entity: one scheduled audit (final audit or premium
// report) of a policy term, with its window, dates, method and fee.
package gw.pc.policy.audit.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.policy.audit.typekey.AuditScheduleType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

/**
 * Offers getters for the schedule type, audit window and received and due dates, and setters only
 * for the received, due and init dates; the other properties are reachable only through their
 * references.
 */
public interface AuditInformation extends KeyableBean {
  EntityTypeReference<AuditInformation> TYPE = new EntityTypeReference<>(AuditInformation.class);
  PropertyReference POLICY_PROP = new PropertyReference(AuditInformation.class, "Policy");
  PropertyReference POLICYTERM_PROP = new PropertyReference(AuditInformation.class, "PolicyTerm");
  PropertyReference AUDITMETHOD_PROP = new PropertyReference(AuditInformation.class, "AuditMethod");
  PropertyReference ACTUALAUDITMETHOD_PROP = new PropertyReference(AuditInformation.class, "ActualAuditMethod");
  PropertyReference AUDITSCHEDULETYPE_PROP = new PropertyReference(AuditInformation.class, "AuditScheduleType");
  PropertyReference REVISIONTYPE_PROP = new PropertyReference(AuditInformation.class, "RevisionType");
  PropertyReference WAIVE_PROP = new PropertyReference(AuditInformation.class, "Waive");
  PropertyReference INSTRUCTIONS_PROP = new PropertyReference(AuditInformation.class, "Instructions");
  PropertyReference AUDITFEE_PROP = new PropertyReference(AuditInformation.class, "AuditFee");

  AuditScheduleType getAuditScheduleType();

  Date getAuditPeriodStartDate();

  Date getAuditPeriodEndDate();

  Date getReceivedDate();

  void setReceivedDate(Date date);

  Date getDueDate();

  void setDueDate(Date date);

  void setInitDate(Date date);
}
