/*
 * Builds official ID pattern product-model objects from defaults that the constructor sets and
 * later calls overwrite. Each as-, scope and interstate shortcut delegates to one of the setters
 * withType, withScope or withInterstate, so each property has a single place where it is stored.
 * create opens a new entity bundle and builds the pattern inside it through a fresh product-model
 * builder context.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.OfficialIdPatternInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.productmodel.OfficialIdPattern;
import gw.pc.product.typekey.OfficialIDScope;
import gw.pl.contact.typekey.OfficialIDType;

public class OfficialIDPatternBuilder extends ProductModelBuilderBase<OfficialIdPattern, OfficialIDPatternBuilder> {

  /**
   * The defaults are bureau ID type, state scope, the applicable-states string "US50" and
   * intrastate. A later call such as asNCCIID replaces only the type and keeps the other three
   * defaults.
   */
  public OfficialIDPatternBuilder() {
    super(OfficialIdPatternInternal.class);
    withType(OfficialIDType.TC_BUREAUID.get());
    withScope(OfficialIDScope.TC_STATE.get());
    withApplicableStates("US50");
    isIntrastate();
  }

  public OfficialIDPatternBuilder withType(OfficialIDType type) {
    set(OfficialIdPattern.OFFICIAL_ID_TYPE, type);
    return this;
  }

  public OfficialIDPatternBuilder asNCCIID() {
    return  withType(OfficialIDType.TC_NCCIID.get());
  }

  public OfficialIDPatternBuilder asSTUN() {
    return  withType(OfficialIDType.TC_STUN.get());
  }

  public OfficialIDPatternBuilder asBureauID() {
    return  withType(OfficialIDType.TC_BUREAUID.get());
  }

  public OfficialIDPatternBuilder withApplicableStates(String applicableStates) {
    set(OfficialIdPattern.APPLICABLE_STATES, applicableStates);
    return this;
  }

  public OfficialIDPatternBuilder withScope(OfficialIDScope scope) {
    set(OfficialIdPattern.SCOPE, scope);
    return this;
  }

  public OfficialIDPatternBuilder withStateScope() {
    return withScope(OfficialIDScope.TC_STATE.get());
  }

  public OfficialIDPatternBuilder withInsuredAndStateScope() {
    return withScope(OfficialIDScope.TC_INSUREDANDSTATE.get());
  }

  public OfficialIDPatternBuilder withInterstate(boolean interstate) {
    set(OfficialIdPattern.INTERSTATE, interstate);
    return this;
  }

  public OfficialIDPatternBuilder isInterstate() {
    return withInterstate(true);
  }

  public OfficialIDPatternBuilder isIntrastate() {
    return withInterstate(false);
  }

  /**
   * Each call makes its own bundle, so patterns from separate create calls do not share a bundle.
   */
  public OfficialIdPattern create() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    return create(new ProductModelBuilderContext(bundle));
  }
}
