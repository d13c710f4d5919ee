// Stand-in for the platform's QuestionSetSelectionInternal: the question set selection object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.QuestionSetSelection;

public class QuestionSetSelectionInternal extends ProductModelObjectBase<QuestionSetSelection> implements QuestionSetSelection {
}
