// Stand-in for the platform's OptionGrandfatherStateInternal: an option grandfather state; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.OptionGrandfatherState;

public class OptionGrandfatherStateInternal extends ProductModelObjectBase<OptionGrandfatherState> implements OptionGrandfatherState {
}
