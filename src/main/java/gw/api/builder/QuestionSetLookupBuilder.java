/*
 * Builds question set lookup rows for the product model. Each fluent setter records one lookup
 * property through the inherited set call and returns the same builder, so conditions such as job
 * type, state and industry code can be chained before the lookup is created.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.QuestionSetInternal;

import gw.api.productmodel.PolicyLinePattern;
import gw.pc.job.typekey.Job;
import gw.pc.product.entity.IndustryCode;
import gw.pc.productmodel.entity.QuestionSetLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

public class QuestionSetLookupBuilder extends ProductModelLookupBuilder<QuestionSetInternal, QuestionSetLookup, QuestionSetLookupBuilder> {
	public QuestionSetLookupBuilder() { super(QuestionSetLookup.TYPE.get());}

	public QuestionSetLookupBuilder withJobType(Job jobType) {
		set(QuestionSetLookup.JOBTYPE_PROP.get(), jobType);
		return this;
	}

	public QuestionSetLookupBuilder withState(Jurisdiction state) {
		set(QuestionSetLookup.STATE_PROP.get(), state);
		return this;
	}

	public QuestionSetLookupBuilder withIndustryCode(IndustryCode industryCode) {
		set(QuestionSetLookup.INDUSTRYCODE_PROP.get(), industryCode);
		return this;
	}

	/**
	 * Only the pattern's code string is stored, not the pattern itself, so a null pattern throws a
	 * NullPointerException here.
	 */
	public QuestionSetLookupBuilder withPolicyLinePattern(PolicyLinePattern linePattern) {
		set(QuestionSetLookup.POLICYLINEPATTERNCODE_PROP.get(), linePattern.getCode());
		return this;
	}
}
