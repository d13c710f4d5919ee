/*
 * Builds PolicyAddress rows for tests: the address comes from an entity or from a nested
 * AddressBuilder, and a final populator links the row to its address.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.pc.contact.entity.AddressCoreExt;
import gw.pc.policy.period.entity.PolicyAddress;

public class PolicyAddressBuilder extends DataBuilder<PolicyAddress, PolicyAddressBuilder> {

  public PolicyAddressBuilder() {
    super(PolicyAddress.TYPE.get());
    // Runs after the address property is set and calls assignToSource with the row's own address,
    // so an address left unset reaches assignToSource as whatever the property holds.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<PolicyAddress>() {
      @Override
      public void execute(PolicyAddress policyAddress) {
        policyAddress.assignToSource(policyAddress.getAddress());
      }
    });

  }

  public PolicyAddressBuilder withAddress(AddressCoreExt address) {
    set(PolicyAddress.ADDRESS_PROP.get(), address);
    return this;
  }

  public PolicyAddressBuilder withAddress(AddressBuilder address) {
    set(PolicyAddress.ADDRESS_PROP.get(), address);
    return this;
  }
}
