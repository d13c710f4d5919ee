// Stand-in for the platform's internal view of a period workflow: completes it.
package com.elnovio.pc.system.internal;

import gw.pc.workflow.entity.PolicyPeriodWorkflow;

public interface PolicyPeriodWorkflowInternal extends PolicyPeriodWorkflow {
  default void complete() {
    setState("Completed");
  }
}
