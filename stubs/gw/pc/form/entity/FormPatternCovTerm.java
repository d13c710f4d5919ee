// Stand-in for the platform's FormPatternCovTerm entity: a cov term, by pattern code, whose selected values decide a form pattern.
package gw.pc.form.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface FormPatternCovTerm extends KeyableBean {
  EntityTypeReference<FormPatternCovTerm> TYPE = new EntityTypeReference<>(FormPatternCovTerm.class);
  PropertyReference COVTERMPATTERNCODE_PROP = new PropertyReference(FormPatternCovTerm.class, "CovTermPatternCode");
  ArrayPropertyReference SELECTEDCOVTERMVALUES_PROP = new ArrayPropertyReference(FormPatternCovTerm.class, "SelectedCovTermValues", FormPatternCovTermValue.class, "FormPatternCovTerm");
}
