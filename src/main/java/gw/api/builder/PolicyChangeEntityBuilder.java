/*
 * Builds bare PolicyChange job entities for tests using the shared job entity builder.
 */
package gw.api.builder;

import gw.pc.job.entity.PolicyChange;

/**
 * Builds jobs for tests.
 */
@SuppressWarnings("unchecked")
public class PolicyChangeEntityBuilder extends JobEntityBuilder<PolicyChange, PolicyChangeEntityBuilder> {

  public PolicyChangeEntityBuilder() {
    super(PolicyChange.TYPE.get());
  }

}
