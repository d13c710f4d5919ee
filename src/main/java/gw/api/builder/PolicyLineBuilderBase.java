/*
 * Base for builders that do not create a policy line but pick an existing one from the parent
 * policy period and attach answers to it. The entity type given at construction is kept to select
 * that line.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.IProductModelType;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pc.policy.lines.entity.PolicyLine;
import gw.pc.policy.period.entity.PolicyPeriod;

public abstract class PolicyLineBuilderBase<T extends PolicyLine, B extends PolicyLineBuilderBase<T, B>> extends DataBuilder<T, B> {

  private IEntityType lineType;      //entity type of the line to look up on the parent period

  public PolicyLineBuilderBase(IEntityType type) {
    super(type);
    lineType = type;
  }

  /**
   * A product model type is reduced to its supertype, which becomes the line type to look up.
   */
  public PolicyLineBuilderBase(IProductModelType type) {
    this(type.getSupertype());
  }

  @Override
  protected T createBean(BuilderContext context) {
    // The parent bean must be a PolicyPeriod; any other parent fails this cast.
    PolicyPeriod period = (PolicyPeriod) context.getParentBean();
    for (PolicyLine line : period.getLines()) {
      // isAssignableFrom also matches subtypes, and the first matching line in the period's order
      // is returned.
      if (lineType.isAssignableFrom(TypeSystem.getFromObject(line))) {
        return (T) line;
      }
    }
    // No matching policy line exists on the period.. so throw an exception
    throw new RuntimeException("Cannot find policy line with type " + lineType);
  }

  public B withAnswer(String questionCode){
    // Shortcut for an answer that has only its question code set.
    return withAnswer(new PolicyLineAnswerBuilder().withQuestionCode(questionCode));
  }

  public B withAnswer(PolicyLineAnswerBuilder answerBuilder) {
    addArrayElement(PolicyLine.LINEANSWERS_PROP.get(), answerBuilder);
    return (B)this;
  }
}
