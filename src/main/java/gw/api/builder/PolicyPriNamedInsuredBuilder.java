package gw.api.builder;

import gw.pc.contact.entity.PolicyPriNamedInsured;

/**
 * Builder is used to create or edit {@link PolicyPriNamedInsured} objects.
 */
public class PolicyPriNamedInsuredBuilder extends PolicyNamedInsuredBuilder<PolicyPriNamedInsured, PolicyPriNamedInsuredBuilder> {

  /**
   * Constructs the a new {@link PolicyPriNamedInsuredBuilder} builder.
   */
  public PolicyPriNamedInsuredBuilder() {
    // Fixes the entity type to PolicyPriNamedInsured, so the inherited industry-code default and
    // populator apply to it.
    super(PolicyPriNamedInsured.TYPE.get());
  }

}
