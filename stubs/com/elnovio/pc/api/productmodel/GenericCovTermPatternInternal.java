// Stand-in for the platform's generic cov term pattern object: a cov term stored in a typed column
// of its clause (BooleanTerm1, DateTerm1, ...).
package com.elnovio.pc.api.productmodel;

public class GenericCovTermPatternInternal extends CovTermPatternInternal {
}
