/*
 * Statuses RewriteNewAccountBuilder's populator can drive a period to; DRAFT needs no further
 * step.
 */
package gw.api.builder;

public enum RewriteNewAccountStatus {
  DRAFT,
  QUOTED,
  BOUND,
  WITHDRAWN
}
