/*
 * Builds test messages whose constructor defaults are the email destination id, the event name
 * "event" and the current date as creation time. The status helpers write fixed numeric codes into
 * one status property, so the last helper called wins. withPolicyPeriod also sets the account
 * taken from that period's policy.
 */
package gw.api.builder;

import gw.api.databuilder.MessageBuilderBase;
import gw.api.util.DateUtil;
import gw.pc.account.entity.Account;
import gw.pc.messaging.entity.MessageCoreExt;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.messaging.entity.Message;

public class MessageBuilder extends MessageBuilderBase<MessageCoreExt, MessageBuilder> {

  /**
   * The destination ids are public so tests can refer to the same values the builder uses.
   */
  public static final int EMAIL_DESTINATION_ID = 65;
  public static final int DEMOMESSAGETRANSPORT_DESTINATION_ID = 111;

  public MessageBuilder() {
    super(Message.TYPE.get());
    withDestinationId(EMAIL_DESTINATION_ID);
    withEventName("event");
    // The creation time is captured when the builder is constructed, not when the message is
    // built.
    withCreationTime(DateUtil.currentDate());
  }

  public MessageBuilder withAckedStatus() {
    // numeric message status code: acked
    set(MessageCoreExt.STATUS_PROP.get(), 10);
    return this;
  }

  public MessageBuilder withErrorClearedStatus() {
    // numeric message status code: error cleared
    set(MessageCoreExt.STATUS_PROP.get(), 11);
    return this;
  }

  public MessageBuilder withErrorRetiredStatus() {
    // numeric message status code: error retired
    set(MessageCoreExt.STATUS_PROP.get(), 12);
    return this;
  }

  public MessageBuilder withSkippedStatus() {
    // numeric message status code: skipped
    set(MessageCoreExt.STATUS_PROP.get(), 13);
    return this;
  }

  public MessageBuilder withAccount(Account value) {
    set(MessageCoreExt.ACCOUNT_PROP.get(), value);
    return this;
  }

  public MessageBuilder withPolicyPeriod(PolicyPeriod value) {
    set(MessageCoreExt.POLICYPERIOD_PROP.get(), value);
    // This overwrites any account set earlier, and a later withAccount call overwrites it in turn.
    withAccount(value.getPolicy().getAccount());
    return this;
  }
}
