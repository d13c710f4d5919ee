// Stand-in for the platform's CovTermLimitsInternal: cov term limits; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermLimits;

public class CovTermLimitsInternal extends ProductModelObjectBase<CovTermLimits> implements CovTermLimits {
}
