/*
 * Configures question choices for tests. Each builder gets a generated choice code, and callers
 * can add a name, description, score and priority.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.QuestionChoiceInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.QuestionChoice;

public class QuestionChoiceBuilder extends ProductModelBuilderBase<QuestionChoice, QuestionChoiceBuilder>{

  /**
   * Prefix for generated choice codes; the generated id is appended to it.
   */
  private static final String TEST_QUESTION_CHOICE = "TestQuestionChoice";

  public QuestionChoiceBuilder(){
    super(QuestionChoiceInternal.class);

    // The generated value is stored as the choice code, not as a public id as in the question and
    // filter builders.
    String choiceCode = genChoiceCode();
    withChoiceCode(choiceCode);
  }

  private static String genChoiceCode() {
    return TEST_QUESTION_CHOICE + PublicIdGenerator.instance().generateId();
  }

  public QuestionChoiceBuilder withChoiceCode(String choiceCode){
    set(QuestionChoice.CHOICE_CODE, choiceCode);
    return this;
  }

  public QuestionChoiceBuilder withName(String name){
    set(QuestionChoice.NAME, name);
    return this;
  }

  public QuestionChoiceBuilder withDescription(String description){
    set(QuestionChoice.DESCRIPTION, description);
    return this;
  }

  /**
   * Despite its name, this setter writes the SCORE field.
   */
  public QuestionChoiceBuilder withValue(Integer score){
    set(QuestionChoice.SCORE, score);
    return this;
  }

  public QuestionChoiceBuilder withPriority(Integer priority){
    set(QuestionChoice.PRIORITY, priority);
    return this;
  }

}
