// Stand-in for the platform's TerritoryCode entity: a territory code of a policy line, at a policy
// location.
package gw.pc.product.entity;

import com.elnovio.pc.system.dependency.PCDependencies;

import gw.api.productmodel.PolicyLinePattern;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pl.persistence.core.entity.KeyableBean;

public interface TerritoryCode extends KeyableBean {
  EntityTypeReference<TerritoryCode> TYPE = new EntityTypeReference<>(TerritoryCode.class);
  PropertyReference CODE_PROP = new PropertyReference(TerritoryCode.class, "Code");
  PropertyReference POLICYLINEPATTERNCODE_PROP = new PropertyReference(TerritoryCode.class, "PolicyLinePatternCode");

  String getCode();

  void setCode(String code);

  String getPolicyLinePatternCode();

  void setPolicyLinePatternCode(String code);

  PolicyLocation getPolicyLocation();

  default PolicyLinePattern getPolicyLinePattern() {
    return PCDependencies.getProductModel().getByCode(PolicyLinePattern.class, getPolicyLinePatternCode());
  }

  default void setPolicyLinePattern(PolicyLinePattern pattern) {
    setPolicyLinePatternCode(pattern == null ? null : pattern.getCode());
  }
}
