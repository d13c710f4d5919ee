// Stand-in for the platform's extension of the History entity: the event, its user, type, values and the records it belongs to, on the same bean.
package gw.pc.history.entity;

import gw.entity.PropertyReference;
import gw.pl.history.entity.History;

public interface HistoryCoreExt extends History {
  PropertyReference ACCOUNT_PROP = new PropertyReference(HistoryCoreExt.class, "Account");
  PropertyReference POLICYTERM_PROP = new PropertyReference(HistoryCoreExt.class, "PolicyTerm");
  PropertyReference JOB_PROP = new PropertyReference(HistoryCoreExt.class, "Job");
  PropertyReference EVENTTIMESTAMP_PROP = new PropertyReference(HistoryCoreExt.class, "EventTimestamp");
  PropertyReference USER_PROP = new PropertyReference(HistoryCoreExt.class, "User");
  PropertyReference CUSTOMTYPE_PROP = new PropertyReference(HistoryCoreExt.class, "CustomType");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(HistoryCoreExt.class, "Description");
  PropertyReference ORIGINALVALUE_PROP = new PropertyReference(HistoryCoreExt.class, "OriginalValue");
  PropertyReference NEWVALUE_PROP = new PropertyReference(HistoryCoreExt.class, "NewValue");
}
