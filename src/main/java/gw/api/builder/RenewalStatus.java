/*
 * States RenewalBuilder can drive a renewal to; AUTOMATIC leaves the job's workflow running.
 */
package gw.api.builder;

public enum RenewalStatus {
  DRAFT,
  QUOTED,
  BOUND,
  NONRENEWED,
  NOTTAKEN,
  WITHDRAWN,
  AUTOMATIC,
  EXPIRED
}
