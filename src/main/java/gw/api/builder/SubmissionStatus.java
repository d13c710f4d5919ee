/*
 * Lists the states a submission can be in, from new through expired.
 */
package gw.api.builder;

public enum SubmissionStatus {
  NEW,
  DRAFT,
  QUOTED,
  BOUND,
  WITHDRAWN,
  DECLINED,
  NOTTAKEN,
  EXPIRED
}
