// Stand-in for the platform's PolicyLinePatternInternal: the policy line pattern object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.PolicyLinePattern;

public class PolicyLinePatternInternal extends ProductModelObjectBase<PolicyLinePattern> implements PolicyLinePattern {
}
