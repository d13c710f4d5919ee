// Stand-in for the platform's BatchProcessType typelist: the batch processes and work queues.
package gw.pl.batchprocessing.typekey;

import gw.entity.TypeKey;
import gw.entity.TypeKeyReference;

public class BatchProcessType extends TypeKey {
  public static final TypeKeyReference<BatchProcessType> TC_WORKFLOW = new TypeKeyReference<>(BatchProcessType.class, "workflow");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEWORKFLOWS = new TypeKeyReference<>(BatchProcessType.class, "purgeworkflows");
  public static final TypeKeyReference<BatchProcessType> TC_PURGEWORKFLOWLOGS = new TypeKeyReference<>(BatchProcessType.class, "purgeworkflowlogs");

  public static BatchProcessType getTypeKey(String code) {
    return get(BatchProcessType.class, code);
  }
}
