// Stand-in for the platform's TestOnlyLocationExcl entity: an exclusion on a test-only location, with the columns its cov terms are stored in.
package gw.pc.coverage.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface TestOnlyLocationExcl extends KeyableBean {
  EntityTypeReference<TestOnlyLocationExcl> TYPE = new EntityTypeReference<>(TestOnlyLocationExcl.class);
  PropertyReference DIRECTTERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "DirectTerm1");
  PropertyReference DIRECTTERM2_PROP = new PropertyReference(TestOnlyLocationExcl.class, "DirectTerm2");
  PropertyReference DIRECTTERM3_PROP = new PropertyReference(TestOnlyLocationExcl.class, "DirectTerm3");
  PropertyReference CHOICETERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "ChoiceTerm1");
  PropertyReference CHOICETERM2_PROP = new PropertyReference(TestOnlyLocationExcl.class, "ChoiceTerm2");
  PropertyReference CHOICETERM3_PROP = new PropertyReference(TestOnlyLocationExcl.class, "ChoiceTerm3");
  PropertyReference BOOLEANTERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "BooleanTerm1");
  PropertyReference DATETERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "DateTerm1");
  PropertyReference STRINGTERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "StringTerm1");
  PropertyReference TESTONLYTYPETERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "TestOnlyTypeTerm1");
  PropertyReference TEXTTERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "TextTerm1");
  PropertyReference INTTERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "IntTerm1");
  PropertyReference RISKCLASSTERM1_PROP = new PropertyReference(TestOnlyLocationExcl.class, "RiskClassTerm1");
}
