// Stand-in for the platform's QuestionFilterInternal: the question filter object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.QuestionFilter;

public class QuestionFilterInternal extends ProductModelObjectBase<QuestionFilter> implements QuestionFilter {
}
