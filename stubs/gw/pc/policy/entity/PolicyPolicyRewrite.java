// Stand-in for the platform's PolicyPolicyRewrite entity: links a policy to the policy it was
// rewritten from.
package gw.pc.policy.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyPolicyRewrite extends KeyableBean {
  EntityTypeReference<PolicyPolicyRewrite> TYPE = new EntityTypeReference<>(PolicyPolicyRewrite.class);
  PropertyReference SOURCEPOLICY_PROP = new PropertyReference(PolicyPolicyRewrite.class, "SourcePolicy");
  PropertyReference REWRITTENPOLICY_PROP = new PropertyReference(PolicyPolicyRewrite.class, "RewrittenPolicy");
}
