// Stand-in for the platform's CustomFormInference entity: the class that infers the form with the given code.
package gw.pc.form.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface CustomFormInference extends KeyableBean {
  EntityTypeReference<CustomFormInference> TYPE = new EntityTypeReference<>(CustomFormInference.class);
  PropertyReference FORMCODE_PROP = new PropertyReference(CustomFormInference.class, "FormCode");
  PropertyReference INFERENCECLASS_PROP = new PropertyReference(CustomFormInference.class, "InferenceClass");
}
