/*
 * Configures question filters for tests. Each builder gets a generated public id, and callers can
 * add the question the filter depends on and the answer it matches.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.QuestionFilterInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.QuestionFilter;

public class QuestionFilterBuilder extends ProductModelBuilderBase<QuestionFilter, QuestionFilterBuilder>{

 private static final String TEST_QUESTION_FILTER_NAME = "TestQuestionFilter";

  public QuestionFilterBuilder(){
    super(QuestionFilterInternal.class);

    String code = genQuestionFilterName();
    withPublicId(code);

  }

  private static String genQuestionFilterName() {
    return TEST_QUESTION_FILTER_NAME + PublicIdGenerator.instance().generateId();
  }

  /**
   * Adds a foreign-key populator rather than storing the builder, so the filter references the
   * question built from that builder.
   */
  public QuestionFilterBuilder withFilterQuestion(QuestionBuilder builder){
    addPopulator(createFKPopulator(QuestionFilter.FILTER_QUESTION, builder));
    return this;
  }

  public QuestionFilterBuilder withAnswer(String answer){
    set(QuestionFilter.ANSWER, answer);
    return this;
  }

}
