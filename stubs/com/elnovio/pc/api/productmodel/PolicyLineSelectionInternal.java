// Stand-in for the platform's PolicyLineSelectionInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.PolicyLineSelection;

public class PolicyLineSelectionInternal extends ProductModelObjectBase<PolicyLineSelection> implements PolicyLineSelection {
}
