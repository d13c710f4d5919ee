// Stand-in for the platform's TestOnlyLocationCov entity: a coverage on a test-only location, with the columns its cov terms are stored in.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface TestOnlyLocationCov extends KeyableBean {
  EntityTypeReference<TestOnlyLocationCov> TYPE = new EntityTypeReference<>(TestOnlyLocationCov.class);
  PropertyReference DIRECTTERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "DirectTerm1");
  PropertyReference DIRECTTERM2_PROP = new PropertyReference(TestOnlyLocationCov.class, "DirectTerm2");
  PropertyReference DIRECTTERM3_PROP = new PropertyReference(TestOnlyLocationCov.class, "DirectTerm3");
  PropertyReference CHOICETERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "ChoiceTerm1");
  PropertyReference CHOICETERM2_PROP = new PropertyReference(TestOnlyLocationCov.class, "ChoiceTerm2");
  PropertyReference CHOICETERM3_PROP = new PropertyReference(TestOnlyLocationCov.class, "ChoiceTerm3");
  PropertyReference BOOLEANTERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "BooleanTerm1");
  PropertyReference DATETERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "DateTerm1");
  PropertyReference STRINGTERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "StringTerm1");
  PropertyReference TESTONLYTYPETERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "TestOnlyTypeTerm1");
  PropertyReference TEXTTERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "TextTerm1");
  PropertyReference INTTERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "IntTerm1");
  PropertyReference RISKCLASSTERM1_PROP = new PropertyReference(TestOnlyLocationCov.class, "RiskClassTerm1");
}
