// Stand-in for the platform's FormPattern entity: a form that policies can carry: its code, number, edition, when it is inferred, and the lookups, products, jobs, cov terms and coverable properties that decide where it applies.
package gw.pc.form.entity;

import gw.entity.ArrayPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface FormPattern extends KeyableBean {
  EntityTypeReference<FormPattern> TYPE = new EntityTypeReference<>(FormPattern.class);
  PropertyReference CODE_PROP = new PropertyReference(FormPattern.class, "Code");
  PropertyReference DESCRIPTION_PROP = new PropertyReference(FormPattern.class, "Description");
  PropertyReference EDITION_PROP = new PropertyReference(FormPattern.class, "Edition");
  PropertyReference ENDORSEMENTNUMBERED_PROP = new PropertyReference(FormPattern.class, "EndorsementNumbered");
  PropertyReference FORMNUMBER_PROP = new PropertyReference(FormPattern.class, "FormNumber");
  PropertyReference INFERENCETIME_PROP = new PropertyReference(FormPattern.class, "InferenceTime");
  PropertyReference PRIORITY_PROP = new PropertyReference(FormPattern.class, "Priority");
  PropertyReference REFCODE_PROP = new PropertyReference(FormPattern.class, "RefCode");
  PropertyReference INTERNALREMOVALENDORSEMENT_PROP = new PropertyReference(FormPattern.class, "InternalRemovalEndorsement");
  PropertyReference INTERNALREISSUEONCHANGE_PROP = new PropertyReference(FormPattern.class, "InternalReissueOnChange");
  PropertyReference REMOVALENDORSEMENTFORMNUMBER_PROP = new PropertyReference(FormPattern.class, "RemovalEndorsementFormNumber");
  PropertyReference INTERNALGROUPCODE_PROP = new PropertyReference(FormPattern.class, "InternalGroupCode");
  PropertyReference USEINSTEADOFCODE_PROP = new PropertyReference(FormPattern.class, "UseInsteadOfCode");
  PropertyReference GENERICINFERENCECLASS_PROP = new PropertyReference(FormPattern.class, "GenericInferenceClass");
  PropertyReference POLICYLINEPATTERNCODE_PROP = new PropertyReference(FormPattern.class, "PolicyLinePatternCode");
  PropertyReference COVERABLETYPEKEYEXISTSONALL_PROP = new PropertyReference(FormPattern.class, "CoverableTypeKeyExistsOnAll");
  PropertyReference COVERABLETYPE_PROP = new PropertyReference(FormPattern.class, "CoverableType");
  PropertyReference COVERABLETYPELIST_PROP = new PropertyReference(FormPattern.class, "CoverableTypeList");
  PropertyReference COVERABLETYPEKEY_PROP = new PropertyReference(FormPattern.class, "CoverableTypeKey");
  PropertyReference CLAUSEPATTERNCODE_PROP = new PropertyReference(FormPattern.class, "ClausePatternCode");
  PropertyReference PATTERNEXISTSONALL_PROP = new PropertyReference(FormPattern.class, "PatternExistsOnAll");
  ArrayPropertyReference LOOKUPS_PROP = new ArrayPropertyReference(FormPattern.class, "Lookups", FormPatternLookup.class, "FormPattern");
  ArrayPropertyReference FORMPATTERNPRODUCTS_PROP = new ArrayPropertyReference(FormPattern.class, "FormPatternProducts", FormPatternProduct.class, "FormPattern");
  ArrayPropertyReference FORMPATTERNJOBS_PROP = new ArrayPropertyReference(FormPattern.class, "FormPatternJobs", FormPatternJob.class, "FormPattern");
  ArrayPropertyReference FORMPATTERNCOVTERMS_PROP = new ArrayPropertyReference(FormPattern.class, "FormPatternCovTerms", FormPatternCovTerm.class, "FormPattern");
  ArrayPropertyReference FORMPATTERNCOVERABLEPROPERTIES_PROP = new ArrayPropertyReference(FormPattern.class, "FormPatternCoverableProperties", FormPatternCoverableProperty.class, "FormPattern");

  /**
   * Of all the properties above, this stub declares accessors only for the lookups array. The
   * platform's generated FormPattern entity also has a getter and setter for each column and array
   * listed here.
   */
  FormPatternLookup[] getLookups();
  void addToLookups(FormPatternLookup lookup);
}
