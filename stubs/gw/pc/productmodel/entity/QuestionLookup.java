// Stand-in for the platform's QuestionLookup entity: an availability row of a question.
package gw.pc.productmodel.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.availability.entity.AvailabilityLookup;

public interface QuestionLookup extends AvailabilityLookup {
  EntityTypeReference<QuestionLookup> TYPE = new EntityTypeReference<>(QuestionLookup.class);
  PropertyReference QUESTIONCODE_PROP = new PropertyReference(QuestionLookup.class, "QuestionCode");
  PropertyReference JOBTYPE_PROP = new PropertyReference(QuestionLookup.class, "JobType");
}
