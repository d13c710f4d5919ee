// Stand-in for the platform's QuestionChoiceInternal: the question choice object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.QuestionChoice;

public class QuestionChoiceInternal extends ProductModelObjectBase<QuestionChoice> implements QuestionChoice {
}
