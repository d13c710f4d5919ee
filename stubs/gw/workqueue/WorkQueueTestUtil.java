// Stand-in for the platform's work queue test utility: runs a batch process's work in the calling
// thread. Work waits in the queue of its batch process type; starting the process runs the waiting
// items one by one (and what they queue on the way) and returns when none is left.
package gw.workqueue;

import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class WorkQueueTestUtil {
  private static final Map<BatchProcessType, Queue<Runnable>> QUEUES = new ConcurrentHashMap<>();

  private WorkQueueTestUtil() {
  }

  /** Queues a work item for the batch process of this type; the platform's processes put their work here. */
  public static void queue(BatchProcessType type, Runnable work) {
    QUEUES.computeIfAbsent(type, k -> new ConcurrentLinkedQueue<>()).add(work);
  }

  public static void startWriterViaBatchProcessManagerThenWorkersAndWaitUntilWorkFinishedThenStop(BatchProcessType type) throws Exception {
    Queue<Runnable> queue = QUEUES.computeIfAbsent(type, k -> new ConcurrentLinkedQueue<>());
    for (Runnable work = queue.poll(); work != null; work = queue.poll()) {
      work.run();
    }
  }
}
