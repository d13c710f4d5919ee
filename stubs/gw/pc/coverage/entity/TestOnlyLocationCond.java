// Stand-in for the platform's TestOnlyLocationCond entity: a condition on a test-only location, with the columns its cov terms are stored in.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface TestOnlyLocationCond extends KeyableBean {
  EntityTypeReference<TestOnlyLocationCond> TYPE = new EntityTypeReference<>(TestOnlyLocationCond.class);
  PropertyReference DIRECTTERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "DirectTerm1");
  PropertyReference DIRECTTERM2_PROP = new PropertyReference(TestOnlyLocationCond.class, "DirectTerm2");
  PropertyReference DIRECTTERM3_PROP = new PropertyReference(TestOnlyLocationCond.class, "DirectTerm3");
  PropertyReference CHOICETERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "ChoiceTerm1");
  PropertyReference CHOICETERM2_PROP = new PropertyReference(TestOnlyLocationCond.class, "ChoiceTerm2");
  PropertyReference CHOICETERM3_PROP = new PropertyReference(TestOnlyLocationCond.class, "ChoiceTerm3");
  PropertyReference BOOLEANTERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "BooleanTerm1");
  PropertyReference DATETERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "DateTerm1");
  PropertyReference STRINGTERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "StringTerm1");
  PropertyReference TESTONLYTYPETERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "TestOnlyTypeTerm1");
  PropertyReference TEXTTERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "TextTerm1");
  PropertyReference INTTERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "IntTerm1");
  PropertyReference RISKCLASSTERM1_PROP = new PropertyReference(TestOnlyLocationCond.class, "RiskClassTerm1");
}
