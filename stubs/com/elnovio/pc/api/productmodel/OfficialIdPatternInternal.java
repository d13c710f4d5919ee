// Stand-in for the platform's OfficialIdPatternInternal: an official ID pattern; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.OfficialIdPattern;

public class OfficialIdPatternInternal extends ProductModelObjectBase<OfficialIdPattern> implements OfficialIdPattern {
}
