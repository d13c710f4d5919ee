// Stand-in for the platform's EffectiveDatedFields entity: the fields of a period that can change over its time (named insureds, policy address, offering, producer code) and its product modifiers.
package gw.pc.policy.period.entity;

import gw.api.productmodel.ModifierPatternBase;
import gw.api.productmodel.Product;
import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.contact.entity.PolicyPriNamedInsured;
import gw.pc.contact.entity.PolicySecNamedInsured;
import gw.pc.policy.entity.Modifiable;
import gw.pc.policy.entity.Modifier;
import gw.pc.product.entity.ProducerCode;
import gw.pl.persistence.core.entity.KeyableBean;
import java.util.List;

public interface EffectiveDatedFields extends KeyableBean, Modifiable {
  EntityTypeReference<EffectiveDatedFields> TYPE = new EntityTypeReference<>(EffectiveDatedFields.class);
  PropertyReference OFFERINGCODE_PROP = new PropertyReference(EffectiveDatedFields.class, "OfferingCode");
  PropertyReference PRIMARYNAMEDINSURED_PROP = new PropertyReference(EffectiveDatedFields.class, "PrimaryNamedInsured");
  PropertyReference SECONDARYNAMEDINSURED_PROP = new PropertyReference(EffectiveDatedFields.class, "SecondaryNamedInsured");
  PropertyReference POLICYADDRESS_PROP = new PropertyReference(EffectiveDatedFields.class, "PolicyAddress");
  ArrayPropertyReference PRODUCTMODIFIERS_PROP = new ArrayPropertyReference(EffectiveDatedFields.class, "ProductModifiers", Modifier.class, "Owner");

  PolicyPeriod getBranch();

  void setBranch(PolicyPeriod period);

  void setPrimaryNamedInsured(PolicyPriNamedInsured insured);

  void setSecondaryNamedInsured(PolicySecNamedInsured insured);

  void setPolicyAddress(PolicyAddress address);

  ProducerCode getProducerCode();

  void setProducerCode(ProducerCode code);

  Modifier[] getProductModifiers();

  /** The modifier patterns of the period's product. */
  default List<? extends ModifierPatternBase> getModifierPatterns() {
    return Product.PRODUCT_MODIFIER_PATTERNS.get(getBranch().getPolicy().getProduct());
  }

  default Modifier[] getModifiers() {
    return getProductModifiers();
  }
}
