// Stand-in for the platform's AvailablePolicyTermInternal: an available policy term; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.AvailablePolicyTerm;

public class AvailablePolicyTermInternal extends ProductModelObjectBase<AvailablePolicyTerm> implements AvailablePolicyTerm {
}
