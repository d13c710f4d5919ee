// Stand-in for the platform's ModifierMinMaxLookupInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ModifierMinMaxLookup;

public class ModifierMinMaxLookupInternal extends ProductModelObjectBase<ModifierMinMaxLookup> implements ModifierMinMaxLookup {
}
