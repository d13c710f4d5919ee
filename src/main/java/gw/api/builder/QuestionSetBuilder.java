/*
 * Configures question sets for tests and wires their child questions. Every set starts with a
 * generated id, used both as its public id and as its name, priority 1, and the pre-qualification
 * type on a policy period. The isPreQual, isLocation, isSupplemental and isOffering methods each
 * set the set type together with the answer container type. The answer container type is read at
 * populate time by populators at priorities 1 and 2 to infer the lookup table names of the set and
 * of each question. Lookup table data is added at Integer.MAX_VALUE if no lookups were supplied.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.QuestionInternal;
import com.elnovio.pc.api.productmodel.QuestionSetInternal;
import com.elnovio.pc.system.locale.PCDisplayKeys;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.QuestionSet;
import gw.entity.IEntityType;
import gw.pc.policy.lines.entity.PolicyLine;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.productmodel.entity.QuestionSetLookup;
import gw.pc.question.typekey.QuestionSetTypeConstants;
import gw.pl.question.typekey.QuestionSetType;

/**
 * Builds QuestionSet instances for testing.
 */
public class QuestionSetBuilder extends ProductModelBuilderBase<QuestionSet, QuestionSetBuilder> {

  /**
   * Prefix for the generated id that serves as both public id and name.
   */
  private static final String TEST_QUESTIONSET_NAME = "TestQuestionSet";

  public QuestionSetBuilder() {
    super(QuestionSetInternal.class);
    String code = genQuestionSetName();
    withPublicId(code);

    withName(code);
    withPriority(1);
    isPreQual();
    withAnswerContainerType(PolicyPeriod.TYPE.get());

    // The lookup table name is derived from the answer container type instead of being set
    // directly, so it stays consistent with whichever is... call ran last. A null container type,
    // for example from withAnswerContainerType(null), throws IllegalStateException.
    addPopulator(1, new ProductModelBuilderBase.ProductModelPopulator<QuestionSet>() {
      public void execute(QuestionSet questionSetInternal, ProductModelBuilderBase.ProductModelBuilderContext context) {
        IEntityType answerContainerType = questionSetInternal.getAnswerContainerType();
        if (answerContainerType == null) {
          throw new IllegalStateException(PCDisplayKeys.Java_QuestionSetBuilder_Error_AnswerContainerTypeIsRequired.localize());
        }

        ((QuestionSetInternal) questionSetInternal).setFieldValue(QuestionSet.LOOKUP_TABLE_NAME, QuestionSetInternal.inferLookupTableName(answerContainerType));
      }
    });

    // Lookups added through withQuestionSetLookup suppress the default lookup table data.
    addPopulator(Integer.MAX_VALUE, new ProductModelBuilderBase.ProductModelPopulator<QuestionSet>() {
      public void execute(QuestionSet questionSet, ProductModelBuilderBase.ProductModelBuilderContext context) {
        if (((QuestionSetInternal) questionSet).getLookups(context.getBundle()).isEmpty()) {
          ((QuestionSetInternal) questionSet).initializeLookupTableInfo(null, context.getBundle()); // would be nice if we could keep from passing in null here
        }
      }
    });
  }

  private static String genQuestionSetName() {
    return TEST_QUESTIONSET_NAME + PublicIdGenerator.instance().generateId();
  }

  public QuestionSetBuilder withName(String name) {
    set(QuestionSet.NAME, name);
    return this;
  }

  public QuestionSetBuilder withAnswerContainerType(IEntityType answerContainerType) {
    set(QuestionSet.ANSWER_CONTAINER_TYPE, answerContainerType);
    return this;
  }

  public QuestionSetBuilder withPriority(int priority){
    set(QuestionSet.PRIORITY, priority);
    return this;
  }

  public QuestionSetBuilder withAvailabilityScript(String availabilityScript){
    set(QuestionSet.AVAILABILITY_SCRIPT, availabilityScript);
    return this;
  }

  public QuestionSetBuilder withType(QuestionSetType type) {
    set(QuestionSet.QUESTION_SET_TYPE, type);
    return this;
  }

  public QuestionSetBuilder withQuestion(final QuestionBuilder question) {
    // The child question builder is changed only when this populator runs, not when withQuestion
    // is called. That way the question's lookup table name follows the set's final container type:
    // with isLocation() called after withQuestion, the name is inferred from PolicyLocation. The
    // same null check applies as in the set-level populator.
    addPopulator(2, new ProductModelBuilderBase.ProductModelPopulator<QuestionSet>() {
      @Override
      public void execute(final QuestionSet questionSet, ProductModelBuilderContext context) {
        IEntityType answerContainerType = questionSet.getAnswerContainerType();
        if (answerContainerType == null) {
          throw new IllegalStateException(PCDisplayKeys.Java_QuestionSetBuilder_Error_AnswerContainerTypeIsRequired.localize());
        }

        question.withLookupTableName(QuestionInternal.inferLookupTableName((answerContainerType)));
      }
    });
    // The question element is added at priority 3, above the 2 used for the populator that sets
    // its lookup table name.
    addArrayElement(QuestionSet.QUESTIONS, question, 3);
    return this;
  }

  public QuestionSetBuilder withQuestionSetLookup(QuestionSetLookupBuilder lookup) {
    addLookupArrayElement(QuestionSetLookup.QUESTIONSETCODE_PROP.get(), lookup);
    return this;
  }

  /**
   * Pairs the pre-qualification type with a policy period container. isOffering uses the same
   * container with the offering type, isLocation uses a policy location and isSupplemental uses a
   * policy line. Because each call sets both values, a later withAnswerContainerType or withType
   * can separate them again.
   */
  public QuestionSetBuilder isPreQual() {
    withAnswerContainerType(PolicyPeriod.TYPE.get());
    return withType(QuestionSetTypeConstants.TC_PREQUAL.get());
  }

  public QuestionSetBuilder isLocation() {
    withAnswerContainerType(PolicyLocation.TYPE.get());
    return withType(QuestionSetTypeConstants.TC_LOCATION.get());
  }

  public QuestionSetBuilder isSupplemental() {
    withAnswerContainerType(PolicyLine.TYPE.get());
    return withType(QuestionSetTypeConstants.TC_SUPPLEMENTAL.get());
  }

  public QuestionSetBuilder isOffering() {
    withAnswerContainerType(PolicyPeriod.TYPE.get());
    return withType(QuestionSetTypeConstants.TC_OFFERING.get());
  }
}
