// Stand-in for the platform's QuestionSetLookup entity: an availability row of a question set.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface QuestionSetLookup extends AvailabilityLookup {
  EntityTypeReference<QuestionSetLookup> TYPE = new EntityTypeReference<>(QuestionSetLookup.class);
  PropertyReference QUESTIONSETCODE_PROP = new PropertyReference(QuestionSetLookup.class, "QuestionSetCode");
  PropertyReference INDUSTRYCODE_PROP = new PropertyReference(QuestionSetLookup.class, "IndustryCode");
  PropertyReference POLICYLINEPATTERNCODE_PROP = new PropertyReference(QuestionSetLookup.class, "PolicyLinePatternCode");
  PropertyReference STATE_PROP = new PropertyReference(QuestionSetLookup.class, "State");
  PropertyReference JOBTYPE_PROP = new PropertyReference(QuestionSetLookup.class, "JobType");
}
