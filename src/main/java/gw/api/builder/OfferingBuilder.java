/*
 * Builder for product-model offerings. The constructor gives each offering a generated code, used
 * as public id, ref code and name, plus a fixed description. It also registers a populator that
 * initializes lookup table info only when no lookups exist by then. Other methods pass values or
 * nested builders (lookups, question sets, line and modifier selections, grandfather states) to
 * set, addArrayElement or addLookupArrayElement, and each returns this for chaining.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.OfferingGrandfatherStateInternal;
import com.elnovio.pc.api.productmodel.OfferingInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.Offering;
import gw.api.productmodel.OfferingGrandfatherState;
import gw.api.productmodel.Product;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pc.productmodel.entity.OfferingLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

public class OfferingBuilder extends ProductModelBuilderBase<Offering, OfferingBuilder> {
  private static final String TEST_OFFERING_NAME = "TestOffering";

  public OfferingBuilder() {
    super(OfferingInternal.class);

    // The code is "TestOffering" followed by a fresh id from PublicIdGenerator, so builders made
    // back to back get different codes.
    String code = genOfferingName();
    withCode(code);
    withDescription("Created by OfferingBuilder");

    // Initialize the lookup table info only when the offering has no lookups yet
    addPopulator(Integer.MAX_VALUE, new ProductModelBuilderBase.ProductModelPopulator<Offering>() {
      // Registered with priority Integer.MAX_VALUE; both the lookup query and the initialization
      // use the bundle from the builder context.
      @Override
      public void execute(Offering offering, ProductModelBuilderContext context) {
        // The cast relies on the built offering being an OfferingInternal, the skeleton class
        // given to the constructor.
        if (((OfferingInternal) offering).getLookups(context.getBundle()).isEmpty()) {
          ((OfferingInternal) offering).initializeLookupTableInfo(null, context.getBundle());
        }
      }
    });
  }

  private static String genOfferingName() {
    return TEST_OFFERING_NAME + PublicIdGenerator.instance().generateId();
  }

  public OfferingBuilder withName(String code) {
    set(Offering.NAME, code);
    return this;
  }

  public OfferingBuilder withRefCode(String code) {
    set(Offering.REF_CODE, code);
    return this;
  }

  public OfferingBuilder withDescription(String description) {
    set(Offering.DESCRIPTION, description);
    return this;
  }

  /**
   * Overwrites the public id, ref code and name together, but unlike the constructor it leaves the
   * description as is.
   */
  public OfferingBuilder withCode(String code) {
    withPublicId(code);
    withRefCode(code);
    withName(code);
    return this;
  }

  public OfferingBuilder withAvailabilityScript(String availabilityScript) {
    set(Offering.AVAILABILITY_SCRIPT, availabilityScript);
    return this;
  }

  /**
   * Stores only the product's code; the overload below stores the ProductBuilder itself under the
   * same PRODUCT key.
   */
  public OfferingBuilder onProduct(Product product) {
    set(Offering.PRODUCT, product.getCode());
    return this;
  }

  public OfferingBuilder onProduct(ProductBuilder product) {
    set(Offering.PRODUCT, product);
    return this;
  }

  public OfferingBuilder withOfferingLookup(OfferingLookupBuilder lookup) {
    // Lookups go through addLookupArrayElement, keyed by the lookup's OFFERINGCODE property,
    // rather than through addArrayElement like the other collections.
    addLookupArrayElement(OfferingLookup.OFFERINGCODE_PROP.get(), lookup);
    return this;
  }

  /**
   * isAvailable picks TC_AVAILABLE or TC_UNAVAILABLE; for example, false with a state and two
   * dates yields an unavailable lookup for that state and date range.
   */
  public OfferingBuilder withOfferingLookup(boolean isAvailable, Date startDate, Date endDate, Jurisdiction state) {
    OfferingLookupBuilder offeringLookupBuilder = new OfferingLookupBuilder()
        .withAvailability(isAvailable ? AvailabilityType.TC_AVAILABLE.get() : AvailabilityType.TC_UNAVAILABLE.get())
        .withStartEffectiveDate(startDate)
        .withEndEffectiveDate(endDate)
        .withState(state);
    return withOfferingLookup(offeringLookupBuilder);
  }

  public OfferingBuilder withQuestionSetSelection(QuestionSetSelectionBuilder questionSetSelectionBuilder) {
    addArrayElement(Offering.QUESTION_SET_SELECTIONS, questionSetSelectionBuilder);
    return this;
  }

  /**
   * Shortcut that builds a QuestionSetSelectionBuilder from a question set code and an enabled
   * flag.
   */
  public OfferingBuilder withQuestionSetSelection(String questionSetCode, boolean isEnabled) {
    QuestionSetSelectionBuilder questionSetSelectionBuilder = new QuestionSetSelectionBuilder()
        .withQuestionSetCode(questionSetCode)
        .withEnabled(isEnabled);
    return withQuestionSetSelection(questionSetSelectionBuilder);
  }

  public OfferingBuilder withPolicyLineSelection(PolicyLineSelectionBuilder lineSelectionBuilder) {
    addArrayElement(Offering.POLICY_LINE_SELECTIONS, lineSelectionBuilder);
    return this;
  }

  public OfferingBuilder withProductModifierSelection(ProductModifierSelectionBuilder productModifierSelectionBuilder) {
    addArrayElement(Offering.PRODUCT_MODIFIER_SELECTIONS, productModifierSelectionBuilder);
    return this;
  }

  /**
   * The overloads pass null for the omitted end effective date and company code, and each call
   * hands a new nested builder to addArrayElement.
   */
  public OfferingBuilder withGrandfatherState(Jurisdiction state) {
    addArrayElement(Offering.GRANDFATHER_STATES, new OfferingGrandfatherStateBuilder(state, null, null));
    return this;
  }

  public OfferingBuilder withGrandfatherState(Jurisdiction state, Date endEffectiveDate) {
    addArrayElement(Offering.GRANDFATHER_STATES, new OfferingGrandfatherStateBuilder(state, endEffectiveDate, null));
    return this;
  }

  public OfferingBuilder withGrandfatherState(Jurisdiction state, Date endEffectiveDate, UWCompanyCode code) {
    addArrayElement(Offering.GRANDFATHER_STATES, new OfferingGrandfatherStateBuilder(state, endEffectiveDate, code));
    return this;
  }

  /**
   * Inner builder for one offering grandfather state; its constructor sets all three values, nulls
   * included.
   */
  private class OfferingGrandfatherStateBuilder extends ProductModelBuilderBase<OfferingGrandfatherStateInternal, ProductModelBuilderBase> {
    public OfferingGrandfatherStateBuilder(Jurisdiction state, Date endEffectiveDate, UWCompanyCode code) {
      super(OfferingGrandfatherStateInternal.class);
      withState(state);
      withEndEffectiveDate(endEffectiveDate);
      withUWCompanyCode(code);
    }

    public OfferingGrandfatherStateBuilder withState(Jurisdiction state) {
      set(OfferingGrandfatherState.STATE, state);
      return this;
    }

    public OfferingGrandfatherStateBuilder withEndEffectiveDate(Date endEffectiveDate) {
      set(OfferingGrandfatherState.END_EFFECTIVE_DATE, endEffectiveDate);
      return this;
    }

    public OfferingGrandfatherStateBuilder withUWCompanyCode(UWCompanyCode code) {
      set(OfferingGrandfatherState.UW_COMPANY_CODE, code);
      return this;
    }
  }
}
