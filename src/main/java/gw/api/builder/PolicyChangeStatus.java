package gw.api.builder;

/**
 * Target states that PolicyChangeBuilder drives a built policy change into.
 */
public enum PolicyChangeStatus {
  DRAFT,
  QUOTED,
  BOUND,
  WITHDRAWN
}
