package gw.api.builder;

/**
 * Statuses a built Cancellation can be moved to.
 */
public enum CancellationStatus {
  /**
   * QUOTED is declared, but the status populator takes no action for it.
   */
  DRAFT, QUOTED, SCHEDULED, BOUND, WITHDRAWN
}
