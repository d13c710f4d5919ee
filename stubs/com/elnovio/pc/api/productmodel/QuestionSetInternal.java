// Stand-in for the platform's QuestionSetInternal: a question set, whose lookup rows are QuestionSetLookups; a set answered on an entity X keeps them in the table XQuestionSetLookup.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.QuestionSet;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pc.productmodel.entity.QuestionSetLookup;

public class QuestionSetInternal extends ProductModelObjectBase<QuestionSet> implements QuestionSet {
  public IEntityPropertyInfo getLookupCodeColumn() {
    return QuestionSetLookup.QUESTIONSETCODE_PROP.get();
  }

  /** The lookup table of the question sets answered on the given entity. */
  public static String inferLookupTableName(IEntityType answerContainerType) {
    return answerContainerType.getRelativeName() + "QuestionSetLookup";
  }
}
