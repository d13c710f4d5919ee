// Stand-in for the platform's CovTermDefaultInternal: a cov term default; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.CovTermDefault;

public class CovTermDefaultInternal extends ProductModelObjectBase<CovTermDefault> implements CovTermDefault {
}
