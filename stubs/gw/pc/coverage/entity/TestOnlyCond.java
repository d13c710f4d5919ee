// Stand-in for the platform's TestOnlyCond entity: a condition on the test-only line, with the columns its cov terms are stored in.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface TestOnlyCond extends PolicyCondition {
  EntityTypeReference<TestOnlyCond> TYPE = new EntityTypeReference<>(TestOnlyCond.class);
  PropertyReference DIRECTTERM1_PROP = new PropertyReference(TestOnlyCond.class, "DirectTerm1");
  PropertyReference DIRECTTERM2_PROP = new PropertyReference(TestOnlyCond.class, "DirectTerm2");
  PropertyReference DIRECTTERM3_PROP = new PropertyReference(TestOnlyCond.class, "DirectTerm3");
  PropertyReference CHOICETERM1_PROP = new PropertyReference(TestOnlyCond.class, "ChoiceTerm1");
  PropertyReference CHOICETERM2_PROP = new PropertyReference(TestOnlyCond.class, "ChoiceTerm2");
  PropertyReference CHOICETERM3_PROP = new PropertyReference(TestOnlyCond.class, "ChoiceTerm3");
  PropertyReference BOOLEANTERM1_PROP = new PropertyReference(TestOnlyCond.class, "BooleanTerm1");
  PropertyReference DATETERM1_PROP = new PropertyReference(TestOnlyCond.class, "DateTerm1");
  PropertyReference STRINGTERM1_PROP = new PropertyReference(TestOnlyCond.class, "StringTerm1");
  PropertyReference TESTONLYTYPETERM1_PROP = new PropertyReference(TestOnlyCond.class, "TestOnlyTypeTerm1");
  PropertyReference TEXTTERM1_PROP = new PropertyReference(TestOnlyCond.class, "TextTerm1");
  PropertyReference INTTERM1_PROP = new PropertyReference(TestOnlyCond.class, "IntTerm1");
  PropertyReference RISKCLASSTERM1_PROP = new PropertyReference(TestOnlyCond.class, "RiskClassTerm1");
}
