// Stand-in for the platform's work queue test utility: runs a batch process's work in the calling
// thread until none is left. No stand-in process queues work, so a start returns at once.
package gw.workqueue;

import gw.pl.batchprocessing.typekey.BatchProcessType;

public final class WorkQueueTestUtil {
  private WorkQueueTestUtil() {
  }

  /** Runs the waiting work of the batch process of this type; the stand-in's processes queue none. */
  public static void startWriterViaBatchProcessManagerThenWorkersAndWaitUntilWorkFinishedThenStop(BatchProcessType type) throws Exception {
  }
}
