// Stand-in for the platform's extension of the Message entity: its status and the account and period it concerns, on the same bean.
package gw.pc.messaging.entity;

import gw.entity.PropertyReference;
import gw.pl.messaging.entity.Message;

public interface MessageCoreExt extends Message {
  PropertyReference STATUS_PROP = new PropertyReference(MessageCoreExt.class, "Status");
  PropertyReference ACCOUNT_PROP = new PropertyReference(MessageCoreExt.class, "Account");
  PropertyReference POLICYPERIOD_PROP = new PropertyReference(MessageCoreExt.class, "PolicyPeriod");
}
