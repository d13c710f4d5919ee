/*
 * Enumerates four issuance states: draft, quoted, bound and withdrawn.
 */
package gw.api.builder;

public enum IssuanceStatus {
  DRAFT,
  QUOTED,
  BOUND,
  WITHDRAWN
}
