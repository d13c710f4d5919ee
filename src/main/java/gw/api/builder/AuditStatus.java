/*
 * Lists the five statuses an audit can be in, as plain enum constants.
 */
package gw.api.builder;

public enum AuditStatus {
  DRAFT,
  QUOTED,
  COMPLETE,
  WAIVED,
  WITHDRAWN
}
