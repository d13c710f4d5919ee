/*
 * Serves as the base for condition pattern builders. The constructor makes a unique code from the
 * subclass's prefix, the text "ConditionPattern" and a generated public ID. That code becomes the
 * public ID, ref code, name and description. Callers can then set the subtype and add condition
 * lookups, either from a ready lookup builder or from availability, dates and jurisdiction.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ConditionPatternInternal;
import com.elnovio.pc.system.productmodel.impl.PublicIdGenerator;

import gw.api.productmodel.ConditionPattern;
import gw.entity.IEntityType;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pc.productmodel.entity.ConditionLookup;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.Date;

public abstract class ConditionPatternBuilder<B extends ConditionPatternBuilder>
    extends ClausePatternBuilder<ConditionPatternInternal, B> {

  private static final String TEST_EXCLUSION_PATTERN = "ConditionPattern";

  public ConditionPatternBuilder() {
    super(ConditionPatternInternal.class);

    // getConditionPrefix is called here during construction, so a subclass must be able to return
    // its prefix before its own constructor body runs.
    String code = genConditionPatternName(this);
    withCode(code);
    withDescription(code);
  }

  public abstract String getConditionPrefix();

  private static String genConditionPatternName(
      ConditionPatternBuilder builder) {
    return builder.getConditionPrefix() + TEST_EXCLUSION_PATTERN
        + PublicIdGenerator.instance().generateId();
  }

  /**
   * Only the relative name of the entity type is stored, not the type itself.
   */
  public B withSubtype(IEntityType subtype) {
    set(ConditionPattern.SUBTYPE, subtype.getRelativeName());
    return (B) this;
  }

  /**
   * The lookup is linked to the pattern through the lookup's condition pattern code field.
   */
  public B withConditionLookup(ConditionLookupBuilder lookup) {
    addLookupArrayElement(ConditionLookup.CONDITIONPATTERNCODE_PROP.get(),
        lookup);
    return (B) this;
  }

  public B withConditionLookup(boolean available, Date startDate, Date endDate,
      Jurisdiction state) {
    // true maps to TC_AVAILABLE and false to TC_UNAVAILABLE. The dates and jurisdiction are passed
    // through unchanged.
    return withConditionLookup(new ConditionLookupBuilder()
        .withAvailability(available ? AvailabilityType.TC_AVAILABLE
            .get() : AvailabilityType.TC_UNAVAILABLE.get())
        .withStartEffectiveDate(startDate)
        .withEndEffectiveDate(endDate)
        .withState(state));
  }
}
