// Stand-in for the platform's TestOnlyCov entity: a coverage on the test-only line, with the columns its cov terms are stored in.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface TestOnlyCov extends Coverage {
  EntityTypeReference<TestOnlyCov> TYPE = new EntityTypeReference<>(TestOnlyCov.class);
  PropertyReference DIRECTTERM1_PROP = new PropertyReference(TestOnlyCov.class, "DirectTerm1");
  PropertyReference DIRECTTERM2_PROP = new PropertyReference(TestOnlyCov.class, "DirectTerm2");
  PropertyReference DIRECTTERM3_PROP = new PropertyReference(TestOnlyCov.class, "DirectTerm3");
  PropertyReference CHOICETERM1_PROP = new PropertyReference(TestOnlyCov.class, "ChoiceTerm1");
  PropertyReference CHOICETERM2_PROP = new PropertyReference(TestOnlyCov.class, "ChoiceTerm2");
  PropertyReference CHOICETERM3_PROP = new PropertyReference(TestOnlyCov.class, "ChoiceTerm3");
  PropertyReference BOOLEANTERM1_PROP = new PropertyReference(TestOnlyCov.class, "BooleanTerm1");
  PropertyReference DATETERM1_PROP = new PropertyReference(TestOnlyCov.class, "DateTerm1");
  PropertyReference STRINGTERM1_PROP = new PropertyReference(TestOnlyCov.class, "StringTerm1");
  PropertyReference TESTONLYTYPETERM1_PROP = new PropertyReference(TestOnlyCov.class, "TestOnlyTypeTerm1");
  PropertyReference TEXTTERM1_PROP = new PropertyReference(TestOnlyCov.class, "TextTerm1");
  PropertyReference INTTERM1_PROP = new PropertyReference(TestOnlyCov.class, "IntTerm1");
  PropertyReference RISKCLASSTERM1_PROP = new PropertyReference(TestOnlyCov.class, "RiskClassTerm1");
}
