/*
 * Statuses RewriteBuilder's populator handles; each non-DRAFT value quotes first.
 */
package gw.api.builder;

public enum RewriteStatus {
  DRAFT,
  QUOTED,
  BOUND,
  WITHDRAWN
}
