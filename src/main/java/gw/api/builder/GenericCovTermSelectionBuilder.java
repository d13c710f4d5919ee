/*
 * Concrete cov-term selection builder bound to GenericCovTermSelectionInternal, with no extra
 * defaults or setters.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.GenericCovTermSelectionInternal;

public class GenericCovTermSelectionBuilder extends CovTermSelectionBuilder<GenericCovTermSelectionInternal, GenericCovTermSelectionBuilder> {

  public GenericCovTermSelectionBuilder() {
    super(GenericCovTermSelectionInternal.class);
  }
}
