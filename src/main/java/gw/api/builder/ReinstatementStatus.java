package gw.api.builder;

/**
 * Defines the possible states you can build a Reinstatement Job into.
 */
public enum ReinstatementStatus {
  /**
   * Draft leaves the job unquoted; the builder's populator acts only on the other three states.
   */
  DRAFT,
  QUOTED,
  BOUND,
  WITHDRAWN
}
