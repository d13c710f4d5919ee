package gw.api.builder;

/**
 * Statuses a built Cancellation can be moved to.
 */
public enum CancellationStatus {
  DRAFT, QUOTED, SCHEDULED, BOUND, WITHDRAWN
}
