/*
 * Builds typekey coverage term selections and supplies only the concrete internal class to the
 * inherited selection builder.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.TypekeyCovTermSelectionInternal;

public class TypekeyCovTermSelectionBuilder extends CovTermSelectionBuilder<TypekeyCovTermSelectionInternal,TypekeyCovTermSelectionBuilder> {

  public TypekeyCovTermSelectionBuilder() {
    super(TypekeyCovTermSelectionInternal.class);
  }
}
