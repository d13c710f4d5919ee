// Stand-in for the platform's QuestionInternal: a question, whose lookup rows are QuestionLookups; a question answered on an entity X keeps them in the table XQuestionLookup.
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;
import gw.api.productmodel.ProductModelField;
import gw.api.productmodel.Question;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pc.productmodel.entity.QuestionLookup;

public class QuestionInternal extends ProductModelObjectBase<Question> implements Question {
  /** The lookup table of a new Question. */
  public static final ProductModelField<String, ProductModelLookupOwner> LOOKUP_TABLE_NAME =
      new ProductModelField<>("LookupTableName", LookupTableNameConstants.TC_POLICYPERIODQUESTIONLOOKUP.getName());

  public IEntityPropertyInfo getLookupCodeColumn() {
    return QuestionLookup.QUESTIONCODE_PROP.get();
  }

  /** The lookup table of the questions answered on the given entity. */
  public static String inferLookupTableName(IEntityType answerContainerType) {
    return answerContainerType.getRelativeName() + "QuestionLookup";
  }
}
