// Stand-in for the platform's ModifierMinMaxLookupInternal: the modifier min max lookup object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ModifierMinMaxLookup;

public class ModifierMinMaxLookupInternal extends ProductModelObjectBase<ModifierMinMaxLookup> implements ModifierMinMaxLookup {
}
