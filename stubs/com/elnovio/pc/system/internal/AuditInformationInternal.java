// Stand-in for the platform's internal view of an AuditInformation: sets its audit window.
package com.elnovio.pc.system.internal;

import gw.pc.policy.audit.entity.AuditInformation;

import java.util.Date;

public interface AuditInformationInternal extends AuditInformation {
  void setAuditPeriodStartDate(Date date);

  void setAuditPeriodEndDate(Date date);
}
