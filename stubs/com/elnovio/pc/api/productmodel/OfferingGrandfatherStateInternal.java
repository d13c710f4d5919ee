// Stand-in for the platform's OfferingGrandfatherStateInternal: the offering grandfather state object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.OfferingGrandfatherState;

public class OfferingGrandfatherStateInternal extends ProductModelObjectBase<OfferingGrandfatherState> implements OfferingGrandfatherState {
}
