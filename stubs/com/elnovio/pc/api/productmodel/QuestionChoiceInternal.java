// Stand-in for the platform's QuestionChoiceInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.QuestionChoice;

public class QuestionChoiceInternal extends ProductModelObjectBase<QuestionChoice> implements QuestionChoice {
}
