package gw.api.builder;

import gw.api.databuilder.ValueGenerator;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.UserContact;

/**
 * Adds a work phone generator setter to the base UserContactBuilder.
 */
@PublishInGosu
public class UserContactBuilder extends gw.api.databuilder.UserContactBuilder {
  public UserContactBuilder withWorkPhoneGenerator(ValueGenerator generator) {
    set(UserContact.WORKPHONE_PROP.get(), generator);
    return this;
  }
}
