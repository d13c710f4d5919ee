// Stand-in for the platform's base builder of messages: sets the destination, the event name and
// the creation time of the message.
package gw.api.databuilder;

import gw.entity.IEntityType;
import gw.pl.messaging.entity.Message;

import java.util.Date;

@SuppressWarnings("unchecked")
public class MessageBuilderBase<T extends Message, B extends MessageBuilderBase<T, B>> extends DataBuilder<T, B> {
  public MessageBuilderBase(IEntityType type) {
    super(type);
  }

  public B withDestinationId(int destinationId) {
    set(Message.DESTINATIONID_PROP.get(), destinationId);
    return (B) this;
  }

  public B withEventName(String eventName) {
    set(Message.EVENTNAME_PROP.get(), eventName);
    return (B) this;
  }

  public B withCreationTime(Date creationTime) {
    set(Message.CREATIONTIME_PROP.get(), creationTime);
    return (B) this;
  }
}
