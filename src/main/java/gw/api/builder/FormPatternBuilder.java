/*
 * Fluent test-data builder for form patterns. The constructor fills in a generated code, a default
 * edition and description, inference time, numbering and removal/reissue flags, a priority and a
 * generic inference class. It also registers a populator that adds a default available lookup when
 * the pattern has none. The with* methods either overwrite a single property or append child
 * builders for cov terms, coverable properties, products, jobs and lookups.
 */
package gw.api.builder;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.UniqueKeyGenerator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.productmodel.PolicyLinePattern;
import gw.api.productmodel.Product;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.form.entity.FormPattern;
import gw.pc.form.entity.FormPatternLookup;
import gw.pc.job.typekey.Job;
import gw.pc.policy.typekey.FormInferenceTime;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

public class FormPatternBuilder extends DataBuilder<FormPattern, FormPatternBuilder> {

  public static final String TEST_FORM_PATTERN_NAME = "TestForm";

  /**
   * The same edition text is used for the edition property and in the description suffix.
   */
  private static final String DEFAULT_EDITION = "00 00";

  /**
   * Produces "TestForm" followed by the next id from UniqueKeyGenerator, so each new builder gets
   * a distinct code.
   */
  private static String genFormPatternName() {
    return TEST_FORM_PATTERN_NAME + UniqueKeyGenerator.get().nextID();
  }

  public FormPatternBuilder(){
    super(FormPattern.TYPE.get());

    // The generated name is used for both the code and the form number; with a generated id of 7,
    // the description becomes "TestForm7 - 00 00".
    String code = genFormPatternName();
    withCode(code);
    withFormNumber(code);
    withEdition(DEFAULT_EDITION);
    withDescription(code + " - " + DEFAULT_EDITION);
    withInferenceTime(FormInferenceTime.TC_QUOTE.get());
    withEndorsementNumbered(true);
    withPriority(-1);
    withInternalRemovalEndorsement(false);
    withInternalReissueOnChange(false);
    // The class is given by fully qualified name as a string and is not checked here.
    withGenericInferenceClass("gw.forms.generic.GenericAlwaysAddedForm");

    // The populator is registered with Integer.MAX_VALUE as its ordering key and inspects the
    // pattern at the time it executes.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<FormPattern>(){
      @Override
      public void execute(final FormPattern pattern){
        FormPatternLookup[] existingLookups = pattern.getLookups();
        // Null and an empty array are both treated as having no lookups; if any lookup exists,
        // nothing is added.
        if (existingLookups == null || existingLookups.length == 0){
          // The new lookup is created in the pattern's own bundle, through the concrete
          // EntityBundleImpl, so that it can be attached to the pattern.
          EntityBundleImpl bundle = (EntityBundleImpl) pattern.getBundle();
          FormPatternLookup lookup = (FormPatternLookup) bundle.newBeanInstance(FormPatternLookup.TYPE.get());
          lookup.setAvailability(AvailabilityType.TC_AVAILABLE.get());
          // Only availability and a fixed start date in 2000 are set, which leaves the end date,
          // jurisdiction and company code unset.
          lookup.setStartEffectiveDate(DateTimeUtil.newDate(1,1,2000));
          pattern.addToLookups(lookup);
        }
      }
    });
  }

  public FormPatternBuilder withCode(String code){
    set(FormPattern.CODE_PROP.get(), code);
    return this;
  }

  public FormPatternBuilder withDescription(String description){
    set(FormPattern.DESCRIPTION_PROP.get(), description);
    return this;
  }

  public FormPatternBuilder withEdition(String edition){
    set(FormPattern.EDITION_PROP.get(), edition);
    return this;
  }

  public FormPatternBuilder withEndorsementNumbered(Boolean endorsementNumbered){
    set(FormPattern.ENDORSEMENTNUMBERED_PROP.get(), endorsementNumbered);
    return this;
  }

  public FormPatternBuilder withFormNumber(String formNumber){
    set(FormPattern.FORMNUMBER_PROP.get(), formNumber);
    return this;
  }

  public FormPatternBuilder withInferenceTime(FormInferenceTime inferenceTime){
    set(FormPattern.INFERENCETIME_PROP.get(), inferenceTime);
    return this;
  }

  public FormPatternBuilder withPriority(Integer priority){
    set(FormPattern.PRIORITY_PROP.get(), priority);
    return this;
  }

  public FormPatternBuilder withRefCode(String refCode){
    set(FormPattern.REFCODE_PROP.get(), refCode);
    return this;
  }

  public FormPatternBuilder withInternalRemovalEndorsement(Boolean removalEndorsement){
    set(FormPattern.INTERNALREMOVALENDORSEMENT_PROP.get(), removalEndorsement);
    return this;
  }

  public FormPatternBuilder withInternalReissueOnChange(Boolean reissueOnChange){
    set(FormPattern.INTERNALREISSUEONCHANGE_PROP.get(), reissueOnChange);
    return this;
  }

  public FormPatternBuilder withRemovalEndorsementFormNumber(String formNumber){
    set(FormPattern.REMOVALENDORSEMENTFORMNUMBER_PROP.get(), formNumber);
    return this;
  }

  public FormPatternBuilder withInternalGroupCode(String groupCode){
    set(FormPattern.INTERNALGROUPCODE_PROP.get(), groupCode);
    return this;
  }

  public FormPatternBuilder withUseInsteadOfCode(String useInsteadOfCode){
    set(FormPattern.USEINSTEADOFCODE_PROP.get(), useInsteadOfCode);
    return this;
  }

  public FormPatternBuilder withGenericInferenceClass(String genericInferenceClass){
    set(FormPattern.GENERICINFERENCECLASS_PROP.get(), genericInferenceClass);
    return this;
  }

  public FormPatternBuilder withPolicyLinePattern(PolicyLinePattern policyLinePattern){
    set(FormPattern.POLICYLINEPATTERNCODE_PROP.get(), (policyLinePattern != null ? policyLinePattern.getCode() : null));
    return this;
  }
  
  public FormPatternBuilder withPolicyLinePatternCode(String policyLinePatternCode){
    set(FormPattern.POLICYLINEPATTERNCODE_PROP.get(), policyLinePatternCode);
    return this;
  }

  public FormPatternBuilder withCoverableTypeKeyExistsOnAll(Boolean existsOnAll){
    set(FormPattern.COVERABLETYPEKEYEXISTSONALL_PROP.get(), existsOnAll);
    return this;
  }

  public FormPatternBuilder withCoverableType(IEntityType coverableType){
    set(FormPattern.COVERABLETYPE_PROP.get(), coverableType.getRelativeName());
    return this;
  }
  
  public FormPatternBuilder withCoverableType(String relativeTypeName) {
    // A qualified name such as "a.Vehicle" throws, while "Vehicle" or null is stored as given.
    if (relativeTypeName != null && relativeTypeName.contains(".")) {
      throw new IllegalArgumentException("Expected relative type name, got \"" + relativeTypeName + "\"");
    }
    set(FormPattern.COVERABLETYPE_PROP.get(), relativeTypeName);
    return this;
  }

  public FormPatternBuilder withCoverableTypeList(IPropertyInfo typeList){
    set(FormPattern.COVERABLETYPELIST_PROP.get(), typeList.getName());
    return this;
  }
  
  public FormPatternBuilder withCoverableTypeList(String typeListName){
    // Like the coverable-type setter, any name containing a dot is rejected and null is accepted.
    if (typeListName != null && typeListName.contains(".")) {
      throw new IllegalArgumentException("Expected relative type list name, got \"" + typeListName + "\"");
    }  
    set(FormPattern.COVERABLETYPELIST_PROP.get(), typeListName);
    return this;
  }
 
  public FormPatternBuilder withCoverableTypeKey(TypeKey typeKey){
    set(FormPattern.COVERABLETYPEKEY_PROP.get(), typeKey.getCode());
    return this;
  }
  
  public FormPatternBuilder withCoverableTypeKey(String typeKeyCode){
    set(FormPattern.COVERABLETYPEKEY_PROP.get(), typeKeyCode);
    return this;
  }    
  
  public FormPatternBuilder withClausePatternCode(String clausePatternCode){
    set(FormPattern.CLAUSEPATTERNCODE_PROP.get(), clausePatternCode);
    return this;
  }

  public FormPatternBuilder withPatternExistsOnAll(Boolean patternExistsOnAll){
    set(FormPattern.PATTERNEXISTSONALL_PROP.get(), patternExistsOnAll);
    return this;
  }

  public FormPatternBuilder withFormPatternCovTerm(FormPatternCovTermBuilder builder){
    // Array setters such as this one append one child per call, so calling them again adds more
    // elements.
    addArrayElement(FormPattern.FORMPATTERNCOVTERMS_PROP.get(), builder);
    return this;
  }

  public FormPatternBuilder withFormPatternCoverableProperty(FormPatternCoverablePropertyBuilder builder){
    addArrayElement(FormPattern.FORMPATTERNCOVERABLEPROPERTIES_PROP.get(), builder);
    return this;
  }

  public FormPatternBuilder withProduct(Product product){
    // Both product overloads wrap the product code in a new FormPatternProductBuilder; the Product
    // overload reads its code first.
    addArrayElement(FormPattern.FORMPATTERNPRODUCTS_PROP.get(), new FormPatternProductBuilder().withProductCode(product.getCode()));
    return this;
  }
  
  public FormPatternBuilder withProduct(String productCode){
    addArrayElement(FormPattern.FORMPATTERNPRODUCTS_PROP.get(), new FormPatternProductBuilder().withProductCode(productCode));
    return this;
  }  
  
  public FormPatternBuilder withJob(Job job){
    addArrayElement(FormPattern.FORMPATTERNJOBS_PROP.get(), new FormPatternJobBuilder().withJobType(job));
    return this;
  }
  
  public FormPatternBuilder withJob(String jobCode){
    // The code is converted to a Job typekey through Job.getTypeKey before the child builder is
    // made.
    addArrayElement(FormPattern.FORMPATTERNJOBS_PROP.get(), new FormPatternJobBuilder().withJobType(Job.getTypeKey(jobCode)));
    return this;
  }  

  public FormPatternBuilder withLookup(FormPatternLookupBuilder builder){
    addArrayElement(FormPattern.LOOKUPS_PROP.get(), builder);
    return this;
  }

  public FormPatternBuilder withLookup(boolean available, Date startEffectiveDate, Date endEffectiveDate, Jurisdiction jurisdiction,
      UWCompanyCode uwCompanyCode){
    FormPatternLookupBuilder builder = new FormPatternLookupBuilder();
    // Availability comes from the boolean (true gives TC_AVAILABLE, false gives TC_UNAVAILABLE);
    // the other arguments go straight to the lookup builder, nulls included.
    return withLookup(builder.withAvailability(available? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
        .withStartEffectiveDate(startEffectiveDate)
        .withEndEffectiveDate(endEffectiveDate)
        .withJurisdiction(jurisdiction)
        .withUWCompanyCode(uwCompanyCode)
    );
  }
}
