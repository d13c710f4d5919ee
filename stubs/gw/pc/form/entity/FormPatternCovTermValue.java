// Stand-in for the platform's FormPatternCovTermValue entity: one selected value code of a form pattern's cov term.
package gw.pc.form.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface FormPatternCovTermValue extends KeyableBean {
  EntityTypeReference<FormPatternCovTermValue> TYPE = new EntityTypeReference<>(FormPatternCovTermValue.class);
  PropertyReference CODE_PROP = new PropertyReference(FormPatternCovTermValue.class, "Code");
}
