// Stand-in for the platform's ClauseGrandfatherStateInternal: a clause grandfather state; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ClauseGrandfatherState;

public class ClauseGrandfatherStateInternal extends ProductModelObjectBase<ClauseGrandfatherState> implements ClauseGrandfatherState {
}
