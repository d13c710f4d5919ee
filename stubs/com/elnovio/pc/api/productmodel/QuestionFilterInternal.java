// Stand-in for the platform's QuestionFilterInternal: the object of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.QuestionFilter;

public class QuestionFilterInternal extends ProductModelObjectBase<QuestionFilter> implements QuestionFilter {
}
