/*
 * Configures the effective dated fields of a policy period and does not create a new entity. The
 * bean comes from the parent period, and the setters then add modifiers and link named insureds
 * and the policy address.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.pc.policy.period.entity.EffectiveDatedFields;
import gw.pc.policy.period.entity.PolicyPeriod;

public class EffectiveDatedFieldsBuilder extends DataBuilder<EffectiveDatedFields, EffectiveDatedFieldsBuilder > {

    public EffectiveDatedFieldsBuilder() {
      super(EffectiveDatedFields.TYPE.get());
    }

    /**
     * Returns the period's existing fields, so this builder must run as a child of a PolicyPeriod
     * builder; a different parent type fails the cast.
     */
    @Override
    protected EffectiveDatedFields createBean( BuilderContext context ) {
      PolicyPeriod period = (PolicyPeriod) context.getParentBean();
      return period.getEffectiveDatedFields();
    }

    public EffectiveDatedFieldsBuilder withOfferingCode(String offeringCode) {
      set( EffectiveDatedFields.OFFERINGCODE_PROP.get(), offeringCode ) ;
      return this;
    }

    // Adds a Modifier to the effective dated fields.
    public EffectiveDatedFieldsBuilder withModifier(ModifierBuilder modifierBuilder) {
      // Each call adds one more product modifier to the array.
      addArrayElement(EffectiveDatedFields.PRODUCTMODIFIERS_PROP.get(), modifierBuilder);
      return this;
    }

    public EffectiveDatedFieldsBuilder withPrimaryNamedInsured(PolicyPriNamedInsuredBuilder policyPriNamedInsuredBuilder) {
      // The named insureds are assigned through a property populator that runs the given builder,
      // while the address below is set as a builder-valued property.
      addPopulator(new BuilderPropertyPopulator(EffectiveDatedFields.PRIMARYNAMEDINSURED_PROP.get(), policyPriNamedInsuredBuilder));
      return this;
    }

    public EffectiveDatedFieldsBuilder withSecondaryNamedInsured(PolicySecNamedInsuredBuilder policySecNamedInsuredBuilder) {
      addPopulator(new BuilderPropertyPopulator(EffectiveDatedFields.SECONDARYNAMEDINSURED_PROP.get(), policySecNamedInsuredBuilder));
      return this;
    }

    public EffectiveDatedFieldsBuilder withPolicyAddress(PolicyAddressBuilder policyAddressBuilder) {
      this.set(EffectiveDatedFields.POLICYADDRESS_PROP.get(), policyAddressBuilder);
      return this;
    }
}
