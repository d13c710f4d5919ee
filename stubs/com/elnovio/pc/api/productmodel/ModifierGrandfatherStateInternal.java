// Stand-in for the platform's ModifierGrandfatherStateInternal: the modifier grandfather state object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ModifierGrandfatherState;

public class ModifierGrandfatherStateInternal extends ProductModelObjectBase<ModifierGrandfatherState> implements ModifierGrandfatherState {
}
