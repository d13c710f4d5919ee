/*
 * Builds policy conditions for tests on a parent Coverable. createBean first reuses the
 * coverable's existing condition for the pattern, then asks the coverable to create one. It throws
 * when neither works or when the parent is not a Coverable. Pattern codes resolve through
 * ClausePatternLookup's condition lookup.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.productmodel.ClausePatternLookup;
import gw.api.productmodel.ConditionPattern;
import gw.api.productmodel.IProductModelType;
import gw.entity.IEntityType;
import gw.pc.coverage.entity.Coverable;
import gw.pc.coverage.entity.PolicyCondition;
import gw.pl.persistence.core.Bean;

public class PolicyConditionBuilder extends ClauseBuilder<PolicyCondition, PolicyConditionBuilder, ConditionPattern> {

  public PolicyConditionBuilder(IEntityType type) {
    super(type);
  }

  public PolicyConditionBuilder(IProductModelType type) {
    // A product-model type is turned into its entity supertype before the base constructor gets
    // it.
    this(type.getSupertype());
  }

  @Override
  protected PolicyCondition createBean(BuilderContext context) {
    Bean bean = context.getParentBean();
    if (bean instanceof Coverable) {
      // Looking up first avoids adding a second condition of the same pattern when one already
      // exists.
      PolicyCondition policyCondition = ((Coverable) bean).getCondition(_clausePattern);
      Coverable coverable = (Coverable) bean;
      if (policyCondition == null) {
        policyCondition = coverable.createCondition(_clausePattern);
      }

      // A null result after the create call means the coverable could not offer this pattern, and
      // the build fails with the pattern code in the message.
      if (policyCondition == null) {
        throw new RuntimeException("No policyCondition found with pattern: " + _clausePattern.getCode() + " could be found or created. It may not be available.");
      }
      return policyCondition;
    } else {
      throw new RuntimeException("PolicyConditionBuilder can only be used on coverables");
    }
  }

  @Override
  protected ConditionPattern getPatternFromCode(String PolicyConditionCode) {
    // Called with the code to turn it into a ConditionPattern, which createBean then uses as
    // _clausePattern.
    return ClausePatternLookup.getConditionPatternByCode(PolicyConditionCode);
  }
}
