package gw.api.builder;

import com.elnovio.pc.domain.policy.period.impl.PolicyPeriodImpl;

import gw.api.database.spatial.SpatialPoint;
import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.productmodel.PolicyLinePattern;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountLocation;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.FireProtectClass;
import gw.pc.product.entity.TerritoryCode;
import gw.pl.contact.typekey.AddressType;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builder for {@link PolicyLocation} objects.
 */
public class PolicyLocationBuilder extends DataBuilder<PolicyLocation, PolicyLocationBuilder> {

  /**
   * Captured from the build context in createBean; the account-location populator reads it, so
   * that populator must run after createBean.
   */
  private PolicyPeriodImpl _period;
  /**
   * Collects every address setting made through the implicit-style methods below; used only when
   * no AccountLocation was set on the location itself.
   */
  private AccountLocationBuilder _accountLocationBuilder = new AccountLocationBuilder();
  /**
   * Null until the first style-setting call; after that it fixes whether this builder uses an
   * AccountLocationBuilder or the implicit address setters, never both.
   */
  private BuilderType _type;
  /**
   * Territory codes keyed by line pattern, turned into TerritoryCode rows when the bean is
   * created. Values are appended in call order and duplicates are kept.
   */
  private Map<PolicyLinePattern, List<String>> _territoryCodes = new ConcurrentHashMap<PolicyLinePattern, List<String>>();
  /**
   * Next building number handed out by withBuilding, starting at 1 and rising by one per call on
   * this builder instance.
   */
  private int _buildingNum = 1;

  /**
   * The two ways this builder may supply the AccountLocation; setBuilderType rejects mixing them.
   */
  private enum BuilderType {
    WITH_ACCOUNT_LOCATION_BUILDER,
    WITH_IMPLICIT_ACCOUNT_LOCATION
  }

  /**
   * Registers, at the highest priority value, a populator that links the location to an
   * AccountLocation, building one from the implicit settings when none was set.
   */
  public PolicyLocationBuilder() {
    super(PolicyLocation.TYPE.get());
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<PolicyLocation>() {
      @Override
      public void execute(PolicyLocation location) {
        AccountLocation accountLocation = location.getAccountLocation();
        // A location given an AccountLocation directly or through a builder skips this branch, so
        // the implicit address settings are then ignored.
        if (accountLocation == null) {
          // Link location to Account Location
          _accountLocationBuilder.onAccount(_period.getPolicy().getAccount());
          accountLocation = _accountLocationBuilder.create();
        }
        // Runs for every location, so the location always ends up sourced from some
        // AccountLocation.
        location.assignToSource(accountLocation);
      }
    });
  }

  @Override
  protected PolicyLocation createBean(BuilderContext context) {
    // Only a PolicyPeriod parent is accepted; any other parent, including none, raises
    // IllegalArgumentException.
    if (context.getParentBean() instanceof PolicyPeriod) {
      _period = (PolicyPeriodImpl) context.getParentBean();
      PolicyLocation policyLocation = PolicyLocation.TYPE.newInstance(_period);
      // The branch id is set from the period's ID so the location belongs to that period even
      // before it is added below.
      policyLocation.setFieldValue(PolicyLocation.BRANCHID_DYNPROP.get(PolicyLocation.TYPE.get()), _period.getID());
      // Each stored code becomes its own TerritoryCode; e.g. two codes under one pattern and one
      // under another give three rows.
      for (PolicyLinePattern linePattern : _territoryCodes.keySet()) {
        for (String codeValue : _territoryCodes.get(linePattern)) {
          TerritoryCode code = TerritoryCode.TYPE.newInstance(_period);
          // The code is attached to the location before its pattern and value are filled in.
          policyLocation.addToTerritoryCodes(code);
          code.setPolicyLinePattern(linePattern);
          code.setCode(codeValue);
        }
      }
      // The period adds the location and assigns its location number.
      _period.addAndNumberLocation(policyLocation);

      // Set up the building numbering sequence in the location's bundle
      policyLocation.initializeBuildingAutoNumberSequence(policyLocation.getBundle());
      return policyLocation;
    } else {
      throw new IllegalArgumentException("Can only create PolicyLocation if context is for PolicyPeriod");
    }
  }

  /**
   * Associates the location with an existing AccountLocation
   *
   * @param accountLocation An AccountLocation
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withAccountLocation(AccountLocation accountLocation) {
    set(PolicyLocation.ACCOUNTLOCATION_PROP.get(), accountLocation);
    return this;
  }

  /**
   * Include a new AccountLocation, built by the provided builder, with the account contact.
   *
   * @param accountLocationBuilder The AccountLocationBuilder
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withAccountLocation(AccountLocationBuilder accountLocationBuilder) {
    // Fixes the style as builder-based; a later implicit address setter will throw
    // IllegalStateException.
    setBuilderType(BuilderType.WITH_ACCOUNT_LOCATION_BUILDER);
    // The AccountLocation comes from the given builder, so the populator from the constructor sees
    // it already set and builds nothing.
    addPopulator(new BuilderPropertyPopulator(PolicyLocation.ACCOUNTLOCATION_PROP.get(), accountLocationBuilder));
    return this;
  }

  /**
   * Assigns the builder to the given PolicyPeriod
   *
   * @param period The policy period
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder onPeriod(PolicyPeriod period) {
    set(PolicyLocation.BRANCHID_DYNPROP.get(PolicyLocation.TYPE.get()), period);
    return this;
  }

  /**
   * Adds a location answer to the location.
   *
   * @param locationAnswerBuilder The answer builder
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withLocationAnswer(LocationAnswerBuilder locationAnswerBuilder) {
    addArrayElement(PolicyLocation.LOCATIONANSWERS_PROP.get(), locationAnswerBuilder);
    return this;
  }

  /**
   * Defines the regionally based fire protection class.
   *
   * @param fireProtectClass The fire protection class
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withFireProtectClass(FireProtectClass fireProtectClass) {
    set(PolicyLocation.FIREPROTECTCLASS_PROP.get(), fireProtectClass);
    return this;
  }

  /**
   * Inception of a new {@link LocationNamedInsured}
   *
   * @param locationNamedInsuredBuilder The policy location's named insured
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withLocationNamedInsured(LocationNamedInsuredBuilder locationNamedInsuredBuilder) {
    addArrayElement(PolicyLocation.LOCATIONNAMEDINSUREDS_PROP.get(), locationNamedInsuredBuilder);
    return this;
  }

  /**
   * Sets the location number
   *
   * @param number A location number
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withLocationNumber(Integer number) {
    // Every implicit setter from here on goes through getImplicitLocationBuilder, which locks the
    // builder style to implicit.
    getImplicitLocationBuilder().withLocationNumber(number);
    return this;
  }

  /**
   * Assigns the active flag to the location address
   *
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder asActive() {
    getImplicitLocationBuilder().asActive();
    return this;
  }

  /**
   * Assigns the inactive flag to the location address
   *
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder asInactive() {
    getImplicitLocationBuilder().asInactive();
    return this;
  }

  /**
   * Defines the type of location address either specific
   *
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder asSpecific() {
    getImplicitLocationBuilder().asSpecific();
    return this;
  }

  /**
   * Defines the type of location address either non-specific
   *
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder asNonSpecific() {
    getImplicitLocationBuilder().asNonSpecific();
    return this;
  }

  /**
   * Assigns a code value to the location address
   *
   * @param code The Policy Location's code
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withCode(String code) {
    getImplicitLocationBuilder().withCode(code);
    return this;
  }

  /**
   * Sets the location name for the location address description
   *
   * @param name The location's name
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withName(String name) {
    getImplicitLocationBuilder().withName(name);
    return this;
  }

  /**
   * Sets the number of employees working at the location
   *
   * @param count Number of employees
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withEmployeeCount(int count) {
    getImplicitLocationBuilder().withEmployeeCount(count);
    return this;
  }

  /**
   * Associates the given Account with this Location
   *
   * @param account The account to associate the location with
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder onAccount(Account account) {
    getImplicitLocationBuilder().onAccount(account);
    return this;
  }

  /**
   * Sets the first line of the address
   *
   * @param addressLine1 The location's Address Line 1
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withAddressLine1(String addressLine1) {
    getImplicitLocationBuilder().withAddressLine1(addressLine1);
    return this;
  }

  public PolicyLocationBuilder withAddressLine1Kanji(String addressLine1Kanji) {
    getImplicitLocationBuilder().withAddressLine1Kanji(addressLine1Kanji);
    return this;
  }

  /**
   * Sets the second line of the address
   *
   * @param addressLine2 The location's Address Line 2
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withAddressLine2(String addressLine2) {
    getImplicitLocationBuilder().withAddressLine2(addressLine2);
    return this;
  }

  public PolicyLocationBuilder withAddressLine2Kanji(String addressLine2Kanji) {
    getImplicitLocationBuilder().withAddressLine2Kanji(addressLine2Kanji);
    return this;
  }

  /**
   * Sets the third line of the address
   *
   * @param addressLine3 The location's Address Line 3
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withAddressLine3(String addressLine3) {
    getImplicitLocationBuilder().withAddressLine3(addressLine3);
    return this;
  }

  /**
   * Sets state for the location
   *
   * @param state The location's State
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withState(State state) {
    getImplicitLocationBuilder().withState(state);
    return this;
  }

  /**
   * Sets the state to "CALIFORNIA"
   *
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withCalifornia() {
    // Looks up the typekey with the code "CA".
    return withState(State.getTypeKey("CA"));
  }

  /**
   * Sets the city for the location
   *
   * @param city The location's city
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withCity(String city) {
    getImplicitLocationBuilder().withCity(city);
    return this;
  }

  public PolicyLocationBuilder withCityKanji(String cityKanji) {
    getImplicitLocationBuilder().withCityKanji(cityKanji);
    return this;
  }

  /**
   * Sets postal code for the location
   *
   * @param postalCode The location's postal code
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withPostalCode(String postalCode) {
    getImplicitLocationBuilder().withPostalCode(postalCode);
    return this;
  }

  public PolicyLocationBuilder withCEDEX(boolean CEDEX) {
    getImplicitLocationBuilder().withCEDEX(CEDEX);
    return this;
  }

  public PolicyLocationBuilder withCEDEXBureau(String CEDEXBureau) {
    getImplicitLocationBuilder().withCEDEXBureau(CEDEXBureau);
    return this;
  }

  /**
   * Sets the county for the location
   *
   * @param county The location's county
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withCounty(String county) {
    getImplicitLocationBuilder().withCounty(county);
    return this;
  }

  /**
   * Sets country for the location
   *
   * @param country The location's country
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withCountry(Country country) {
    getImplicitLocationBuilder().withCountry(country);
    return this;
  }

  /**
   * Sets the type for the location
   *
   * @param addressType The location's address type
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder asType(AddressType addressType) {
    getImplicitLocationBuilder().asType(addressType);
    return this;
  }

  /**
   * Sets the description of the location
   *
   * @param description The description of the location
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withDescription(String description) {
    getImplicitLocationBuilder().withDescription(description);
    return this;
  }

  /**
   * Includes spatial information for the location
   *
   * @param spatialPoint The spatial point containing geocore location information
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withSpatialPoint(SpatialPoint spatialPoint) {
    getImplicitLocationBuilder().withSpatialPoint(spatialPoint);
    return this;
  }

  /**
   * Sets the geocode status for the location
   *
   * @param status the Status
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withGeocodeStatus(GeocodeStatus status) {
    getImplicitLocationBuilder().withGeocodeStatus(status);
    return this;
  }

  /**
   * Sets the address type for the location to home
   *
   * @return The current instance of the {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder asHomeAddress() {
    // Looks up the address typekey with the code "home".
    return asType(AddressType.getTypeKey("home"));
  }

  /**
   * Assign a territory code to a given policy line pattern
   *
   * @param policyLinePattern A Policy line pattern
   * @param territoryCode A territory code
   * @return This {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withTerritoryCode(PolicyLinePattern policyLinePattern, String territoryCode) {
    // Calls with a null pattern or null code are ignored without error.
    if (policyLinePattern == null || territoryCode == null) {
      return this;
    }

    List<String> codes = _territoryCodes.get(policyLinePattern);
    // Creates the list for a pattern the first time it is seen; later calls append to it.
    if (codes == null) {
      codes = new ArrayList<String>();
      _territoryCodes.put(policyLinePattern, codes);
    }
    codes.add(territoryCode);

    return this;
  }

  /**
   * Adds a territory code, built by the provided builder, to the location
   *
   * @param territoryCode a territory code
   * @return This {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withTerritoryCode(TerritoryCodeBuilder territoryCode){
    addArrayElement(PolicyLocation.TERRITORYCODES_PROP.get(), territoryCode);
    return this;
  }

  /**
   * Adds a building to the location
   *
   * @param building The building
   * @return This {@link PolicyLocationBuilder}
   */
  public PolicyLocationBuilder withBuilding(BuildingBuilder building) {
    // Each call takes the current number and advances it, so buildings are numbered 1, 2, 3 in the
    // order they are added, overwriting any number set earlier on the building builder.
    addArrayElement(PolicyLocation.BUILDINGS_PROP.get(), building.withBuildingNum(_buildingNum++));
    return this;
  }

  /**
   * Returns location builder and set the builder type to be that of
   * building location
   *
   * @return AccountLocationBuilder
   */
  private AccountLocationBuilder getImplicitLocationBuilder() {
    // Calling any implicit setter after withAccountLocation(AccountLocationBuilder) throws here.
    setBuilderType(BuilderType.WITH_IMPLICIT_ACCOUNT_LOCATION);
    return _accountLocationBuilder;
  }

  private void setBuilderType(BuilderType builderType) {
    // The first call fixes the style; repeating the same style is allowed, but switching throws
    // IllegalStateException.
    if (_type == null) {
      _type = builderType;
    } else if (_type != builderType) {
      throw new IllegalStateException("Attempted to switch builder style from " + _type + " to " + builderType + ".  " +
          "You must build the data in a consistent way.");
    }
  }
}
