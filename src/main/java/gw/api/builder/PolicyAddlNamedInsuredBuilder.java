/*
 * Builds additional named insured entities for tests; the shared named insured builder does the
 * rest, and this class only adds a setter for the relationship text.
 */
package gw.api.builder;

import gw.pc.contact.entity.PolicyAddlNamedInsured;

public class PolicyAddlNamedInsuredBuilder extends PolicyNamedInsuredBuilder<PolicyAddlNamedInsured, PolicyAddlNamedInsuredBuilder> {
  public PolicyAddlNamedInsuredBuilder() {
    super(PolicyAddlNamedInsured.TYPE.get());
  }

  //-----------------------------------------------------------------------
  public PolicyNamedInsuredBuilder withRelationship(String relationship) {
    set(PolicyAddlNamedInsured.RELATIONSHIP_PROP.get(), relationship);
    return this;
  }
}
