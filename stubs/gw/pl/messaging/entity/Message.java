// Stand-in for the platform's Message entity: a message for an integration destination, raised by an event.
package gw.pl.messaging.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Message extends KeyableBean {
  EntityTypeReference<Message> TYPE = new EntityTypeReference<>(Message.class);
  PropertyReference DESTINATIONID_PROP = new PropertyReference(Message.class, "DestinationID");
  PropertyReference EVENTNAME_PROP = new PropertyReference(Message.class, "EventName");
  PropertyReference CREATIONTIME_PROP = new PropertyReference(Message.class, "CreationTime");
}
