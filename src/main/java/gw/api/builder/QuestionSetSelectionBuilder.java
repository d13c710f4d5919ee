/*
 * Builds question set selections, recording a question set code and an enabled flag as product
 * model properties through chained setters. Both flag shortcuts pass through withEnabled.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.QuestionSetSelectionInternal;

import gw.api.productmodel.QuestionSetSelection;

public class QuestionSetSelectionBuilder extends ProductModelBuilderBase<QuestionSetSelectionInternal, QuestionSetSelectionBuilder> {

  public QuestionSetSelectionBuilder() { super(QuestionSetSelectionInternal.class); }


  public QuestionSetSelectionBuilder withQuestionSetCode(String questionSetCode) {
    set(QuestionSetSelection.QUESTION_SET_CODE, questionSetCode);
    return this ;
  }

  public QuestionSetSelectionBuilder withEnabled(Boolean isEnabled) {
    set(QuestionSetSelection.ENABLED, isEnabled);
    return this ;
  }

  /**
   * Shortcut for withEnabled(true), which keeps enable and disable in one place.
   */
  public QuestionSetSelectionBuilder isEnabled() {
    return withEnabled(true);
  }
  /**
   * Shortcut for withEnabled(false).
   */
  public QuestionSetSelectionBuilder isDisabled() {
    return withEnabled(false);
  }
}
