// Stand-in for the platform's SupplementalTextInternal: a supplemental text; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.SupplementalText;

public class SupplementalTextInternal extends ProductModelObjectBase<SupplementalText> implements SupplementalText {
}
