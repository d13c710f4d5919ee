package gw.api.builder;

import gw.pc.contact.entity.PolicySecNamedInsured;

/**
 * Builder is used to create or edit {@link PolicySecNamedInsured} objects.
 */
public class PolicySecNamedInsuredBuilder extends PolicyNamedInsuredBuilder<PolicySecNamedInsured, PolicySecNamedInsuredBuilder> {

  /**
   * Constructs the a new {@link PolicySecNamedInsuredBuilder} builder.
   */
  public PolicySecNamedInsuredBuilder() {
    // Fixes the entity type to PolicySecNamedInsured; the base constructor still applies the
    // default industry code.
    super(PolicySecNamedInsured.TYPE.get());
  }

  /**
   * Updates the secondary named insured's relationship type code
   *
   * @param relationship the secondary named insured's relationship type
   *
   * @return The current instance of the {@link PolicyNamedInsuredBuilder}
   */
  public PolicyNamedInsuredBuilder withRelationship(String relationship) {
    set(PolicySecNamedInsured.RELATIONSHIP_PROP.get(), relationship);
    // The return type is the base builder, so further chaining sees only base-builder methods
    // without a cast.
    return this;
  }

}
