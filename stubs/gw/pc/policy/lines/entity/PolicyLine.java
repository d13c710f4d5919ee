// Stand-in for the platform's PolicyLine entity: a line of a policy period, made from a line
// pattern of the product; it holds answers, clauses and the modifiers of its pattern.
package gw.pc.policy.lines.entity;

import com.elnovio.pc.system.dependency.PCDependencies;

import gw.api.productmodel.ModifierPatternBase;
import gw.api.productmodel.PolicyLinePattern;
import gw.api.productmodel.Question;
import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.pc.coverage.entity.Coverable;
import gw.pc.policy.entity.Modifiable;
import gw.pc.policy.entity.Modifier;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.question.entity.AnswerContainer;
import gw.pc.question.entity.PCAnswerDelegate;
import gw.pc.question.entity.PolicyLineAnswer;

import java.util.List;

public interface PolicyLine extends Coverable, Modifiable, AnswerContainer {
  EntityTypeReference<PolicyLine> TYPE = new EntityTypeReference<>(PolicyLine.class);
  ArrayPropertyReference LINEANSWERS_PROP = new ArrayPropertyReference(PolicyLine.class, "LineAnswers", PolicyLineAnswer.class, "PolicyLine");
  ArrayPropertyReference MODIFIERS_PROP = new ArrayPropertyReference(PolicyLine.class, "Modifiers", Modifier.class, "Owner");

  PolicyPeriod getBranch();

  String getPatternCode();

  void setPatternCode(String code);

  Modifier[] getModifiers();

  void addToLineAnswers(PolicyLineAnswer answer);

  default PolicyLinePattern getPattern() {
    return PCDependencies.getProductModel().getByCode(PolicyLinePattern.class, getPatternCode());
  }

  /** The line's subtype (its pattern's), which the clause patterns of the line name as their owner. */
  default String getCoverableOwnerName() {
    PolicyLinePattern pattern = getPattern();
    return pattern == null || PolicyLinePattern.POLICY_LINE_SUBTYPE.get(pattern) == null ? getPatternCode() : PolicyLinePattern.POLICY_LINE_SUBTYPE.get(pattern).getCode();
  }

  default List<? extends ModifierPatternBase> getModifierPatterns() {
    return PolicyLinePattern.MODIFIER_PATTERNS.get(getPattern());
  }

  default PCAnswerDelegate createAnswer(Question question) {
    PolicyLineAnswer answer = PolicyLineAnswer.TYPE.newInstance(getBundle());
    answer.setQuestionCode(question.getCode());
    addToLineAnswers(answer);
    return answer;
  }
}
