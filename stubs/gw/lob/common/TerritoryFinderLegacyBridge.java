// Stand-in for the platform's territory finder (reached by name): the committed territories of the
// criteria's jurisdiction and line pattern. The shipped territories carry no effective dates, so
// each is in effect on the criteria's date.
package gw.lob.common;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pc.product.entity.DBTerritory;
import gw.pc.product.entity.TerritoryLookupCriteria;

public final class TerritoryFinderLegacyBridge {
  private TerritoryFinderLegacyBridge() {
  }

  public static IQueryBeanResult<DBTerritory> findTerritoriesByCriteria(TerritoryLookupCriteria criteria) {
    return Queries.<DBTerritory>createQuery(DBTerritory.TYPE.get())
        .compare(DBTerritory.STATE_PROP.get(), Relop.Equals, criteria.getState())
        .compare(DBTerritory.POLICYLINEPATTERNCODE_PROP.get(), Relop.Equals, criteria.getPolicyLinePatternCode()).select();
  }
}
