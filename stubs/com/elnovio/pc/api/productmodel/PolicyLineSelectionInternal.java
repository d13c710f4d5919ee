// Stand-in for the platform's PolicyLineSelectionInternal: the policy line selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.PolicyLineSelection;

public class PolicyLineSelectionInternal extends ProductModelObjectBase<PolicyLineSelection> implements PolicyLineSelection {
}
