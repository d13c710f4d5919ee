// Stand-in for the platform's CovTermGrandfatherStateInternal: a cov term grandfather state; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermGrandfatherState;

public class CovTermGrandfatherStateInternal extends ProductModelObjectBase<CovTermGrandfatherState> implements CovTermGrandfatherState {
}
