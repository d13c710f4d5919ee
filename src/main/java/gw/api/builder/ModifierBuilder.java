/*
 * Builds Modifier test data by fetching an existing modifier from the parent bean instead of
 * creating a new entity. createBean requires the BuilderContext parent to be Modifiable and a
 * pattern to have been chosen through withPattern or withPatternCode. It then refreshes the
 * parent's modifiers and returns the one for that pattern, throwing a RuntimeException at any
 * unmet step. The value setters store typed values on dynamic properties resolved for the
 * builder's value type. Typeless pins the generic parameters for callers that need no concrete
 * subtype.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.ModifierPatternBase;
import gw.api.productmodel.ModifierPatternBaseLookup;
import gw.entity.IEntityType;
import gw.pc.policy.entity.Modifiable;
import gw.pc.policy.entity.Modifier;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;
import java.util.Date;

public class ModifierBuilder<T extends Modifier, R extends ModifierBuilder<T, R>> extends DataBuilder<T, R> {

  /**
   * This field is assigned only by withPattern and stays null until then, and createBean refuses
   * to build while it is null.
   */
  private ModifierPatternBase _modifierPattern;

  public ModifierBuilder(IEntityType type) {
    super(type);
  }

  @Override
  protected T createBean(BuilderContext context) {
    Bean bean = context.getParentBean();
    if (!(bean instanceof Modifiable)) {
      throw new RuntimeException("ModifierBuilder can only be used on modifiables");
    }

    if (_modifierPattern == null) {
      throw new RuntimeException("No pattern specified for modifier builder. Did you forget to call withPatternCode() or withPattern()?");
    }

    Modifiable modifiable = (Modifiable) bean;
    // The parent's modifiers are refreshed before the lookup, and a null result for the chosen
    // pattern is then reported as an error.
    modifiable.updateModifiers();
    Modifier modifier = modifiable.getModifier(_modifierPattern);
    if (modifier == null) {
      throw new RuntimeException("No modifier found with pattern " + _modifierPattern.getCode() + " for modifiable " + bean);
    }

    return (T) modifier;
  }

  public final R withPatternCode(String patternCode) {
    // The code is resolved to a pattern when this method is called, not when the bean is built.
    ModifierPatternBase pattern = ModifierPatternBaseLookup.getByCode(patternCode);
    return withPattern(pattern);
  }

  public final R withPattern(ModifierPatternBase pattern) {
    _modifierPattern = pattern;
    return (R) this;
  }

  public R withBooleanValue(Boolean value) {
    set(Modifier.BOOLEANMODIFIER_DYNPROP.get(getValueType()), value);
    return (R)this;
  }

  public R withDateValue(Date value) {
    set(Modifier.DATEMODIFIER_DYNPROP.get(getValueType()), value);
    return (R)this;
  }

  public R withRateValue(BigDecimal value) {
    set(Modifier.RATEMODIFIER_DYNPROP.get(getValueType()), value);
    return (R)this;
  }

  public R withTypeKeyValue(String value) {
    set(Modifier.TYPEKEYMODIFIER_DYNPROP.get(getValueType()), value);
    return (R)this;
  }

  public static class Typeless extends ModifierBuilder<Modifier, ModifierBuilder.Typeless> {
    public Typeless(IEntityType type) {
      super(type);
    }
  }
}
