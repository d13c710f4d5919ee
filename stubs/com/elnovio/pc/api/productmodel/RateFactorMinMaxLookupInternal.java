// Stand-in for the platform's RateFactorMinMaxLookupInternal: the rate factor min max lookup object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.RateFactorMinMaxLookup;

public class RateFactorMinMaxLookupInternal extends ProductModelObjectBase<RateFactorMinMaxLookup> implements RateFactorMinMaxLookup {
}
