// Stand-in for the platform's PackageGrandfatherStateInternal: a package grandfather state; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.PackageGrandfatherState;

public class PackageGrandfatherStateInternal extends ProductModelObjectBase<PackageGrandfatherState> implements PackageGrandfatherState {
}
