// Stand-in for the platform's ConditionSelectionInternal: the condition selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.ConditionSelection;

public class ConditionSelectionInternal extends ProductModelObjectBase<ConditionSelection> implements ConditionSelection {
}
