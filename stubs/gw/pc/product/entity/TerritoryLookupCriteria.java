// Stand-in for the platform's TerritoryLookupCriteria entity: what a territory search looks for: a jurisdiction, a line pattern and a date the territory is in effect on.
package gw.pc.product.entity;

import gw.api.productmodel.PolicyLinePattern;
import gw.entity.EntityTypeReference;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.entity.KeyableBean;
import java.util.Date;

public interface TerritoryLookupCriteria extends KeyableBean {
  EntityTypeReference<TerritoryLookupCriteria> TYPE = new EntityTypeReference<>(TerritoryLookupCriteria.class);

  Jurisdiction getState();

  void setState(Jurisdiction state);

  String getPolicyLinePatternCode();

  void setPolicyLinePatternCode(String code);

  void setEffectiveOnDate(Date date);

  default void setPolicyLinePattern(PolicyLinePattern pattern) {
    setPolicyLinePatternCode(pattern == null ? null : pattern.getCode());
  }

  /** The date the code's period starts on. */
  default void populateEffectiveOnDate(TerritoryCode code) {
    setEffectiveOnDate(code.getPolicyLocation().getBranch().getPeriodStart());
  }
}
