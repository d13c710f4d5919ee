// Stand-in for the platform's PC batch process type constants: the batch process types that PC adds to the BatchProcessType typelist.
package gw.pc.batchprocessing.typekey;

import gw.entity.TypeKeyReference;
import gw.pl.batchprocessing.typekey.BatchProcessType;

public final class BatchProcessTypeConstants {
  public static final TypeKeyReference<BatchProcessType> TC_PREMIUMCEDING = new TypeKeyReference<>(BatchProcessType.class, "premiumceding");

  private BatchProcessTypeConstants() {
  }
}
