// Stand-in for the platform's TestOnlyExcl entity: an exclusion on the test-only line, with the columns its cov terms are stored in.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;

public interface TestOnlyExcl extends Exclusion {
  EntityTypeReference<TestOnlyExcl> TYPE = new EntityTypeReference<>(TestOnlyExcl.class);
  PropertyReference DIRECTTERM1_PROP = new PropertyReference(TestOnlyExcl.class, "DirectTerm1");
  PropertyReference DIRECTTERM2_PROP = new PropertyReference(TestOnlyExcl.class, "DirectTerm2");
  PropertyReference DIRECTTERM3_PROP = new PropertyReference(TestOnlyExcl.class, "DirectTerm3");
  PropertyReference CHOICETERM1_PROP = new PropertyReference(TestOnlyExcl.class, "ChoiceTerm1");
  PropertyReference CHOICETERM2_PROP = new PropertyReference(TestOnlyExcl.class, "ChoiceTerm2");
  PropertyReference CHOICETERM3_PROP = new PropertyReference(TestOnlyExcl.class, "ChoiceTerm3");
  PropertyReference BOOLEANTERM1_PROP = new PropertyReference(TestOnlyExcl.class, "BooleanTerm1");
  PropertyReference DATETERM1_PROP = new PropertyReference(TestOnlyExcl.class, "DateTerm1");
  PropertyReference STRINGTERM1_PROP = new PropertyReference(TestOnlyExcl.class, "StringTerm1");
  PropertyReference TESTONLYTYPETERM1_PROP = new PropertyReference(TestOnlyExcl.class, "TestOnlyTypeTerm1");
  PropertyReference TEXTTERM1_PROP = new PropertyReference(TestOnlyExcl.class, "TextTerm1");
  PropertyReference INTTERM1_PROP = new PropertyReference(TestOnlyExcl.class, "IntTerm1");
  PropertyReference RISKCLASSTERM1_PROP = new PropertyReference(TestOnlyExcl.class, "RiskClassTerm1");
}
