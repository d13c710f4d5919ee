// Stand-in for the platform's LossHistoryEntry entity: a prior loss of a policy.
package gw.pc.losshistory.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * Declares only the type reference and the names of its properties; it has no getters or setters,
 * so callers reach each field through these references.
 */
public interface LossHistoryEntry extends KeyableBean {
  EntityTypeReference<LossHistoryEntry> TYPE = new EntityTypeReference<>(LossHistoryEntry.class);
  PropertyReference OCCURRENCEDATE_PROP = new PropertyReference(LossHistoryEntry.class, "OccurrenceDate");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(LossHistoryEntry.class, "Description");
  PropertyReference AMOUNTPAID_PROP = new PropertyReference(LossHistoryEntry.class, "AmountPaid");
  PropertyReference AMOUNTRESV_PROP = new PropertyReference(LossHistoryEntry.class, "AmountResv");
  PropertyReference TOTALINCURRED_PROP = new PropertyReference(LossHistoryEntry.class, "TotalIncurred");
  PropertyReference POLICYLINEPATTERNCODE_PROP = new PropertyReference(LossHistoryEntry.class, "PolicyLinePatternCode");
  PropertyReference LOSSCAUSE_PROP = new PropertyReference(LossHistoryEntry.class, "LossCause");
  PropertyReference LOSSSTATUS_PROP = new PropertyReference(LossHistoryEntry.class, "LossStatus");
}
