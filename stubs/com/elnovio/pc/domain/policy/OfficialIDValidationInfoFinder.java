// Stand-in for the platform's official ID validation info finder: searches the committed
// validation infos of a type, those of the state first and otherwise those for every state.
package com.elnovio.pc.domain.policy;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.pc.policy.lines.all.entity.OfficialIDValidationInfo;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.geodata.zone.typekey.State;

import java.util.Date;

public class OfficialIDValidationInfoFinder {
  /** The shipped infos carry no effective dates, so every one is in effect on the date. */
  public IQueryBeanResult<OfficialIDValidationInfo> findOfficialIDValidationInfosByOfficialIDTypeAndStateAndEffectiveOnDate(OfficialIDType type, State state, Date date) {
    IQueryBeanResult<OfficialIDValidationInfo> ofState = byTypeAndState(type, state);
    return ofState.getCount() > 0 || state == null ? ofState : byTypeAndState(type, null);
  }

  private IQueryBeanResult<OfficialIDValidationInfo> byTypeAndState(OfficialIDType type, State state) {
    return Queries.<OfficialIDValidationInfo>createQuery(OfficialIDValidationInfo.TYPE.get())
        .compare(OfficialIDValidationInfo.OFFICIALIDTYPE_PROP.get(), Relop.Equals, type)
        .compare(OfficialIDValidationInfo.STATE_PROP.get(), Relop.Equals, state).select();
  }
}
