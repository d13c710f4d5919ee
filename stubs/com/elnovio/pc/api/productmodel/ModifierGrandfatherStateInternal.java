// Stand-in for the platform's ModifierGrandfatherStateInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ModifierGrandfatherState;

public class ModifierGrandfatherStateInternal extends ProductModelObjectBase<ModifierGrandfatherState> implements ModifierGrandfatherState {
}
