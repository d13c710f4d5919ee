/*
 * Builds Building entities whose constructor pre-attaches child builders: one building side per
 * building side type key and one improvement per improvement type key, each child stamped with its
 * key. Description and building number are set through chained with methods.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.policy.period.entity.Building;
import gw.pc.policy.period.entity.BuildingImprovement;
import gw.pc.policy.period.entity.BuildingSide;
import gw.pc.policy.period.typekey.BuildingImprType;
import gw.pc.policy.period.typekey.BuildingSideType;

public class BuildingBuilder extends DataBuilder<Building, BuildingBuilder> {
  public BuildingBuilder() {
    super(Building.TYPE.get());
    // The child count follows the type lists, e.g. four side keys yield four side rows, and adding
    // a key to either typelist adds a child here with no code change.
    for(BuildingSideType buildingSideType : BuildingSideType.TYPE.get().getTypeKeys(false)) {
      addArrayElement(Building.BUILDINGSIDES_PROP.get(), new BuildingSideBuilder().withBuildingSideType(buildingSideType));
    }
    for(BuildingImprType buildingImprType : BuildingImprType.TYPE.get().getTypeKeys(false)) {
      addArrayElement(Building.BUILDINGIMPROVEMENTS_PROP.get(), new BuildingImprovementBuilder().withBuildingImprType(buildingImprType));
    }
  }

  public BuildingBuilder withDescription(String value) {
    set(Building.DESCRIPTION_PROP.get(), value);
    return this;
  }

  public BuildingBuilder withBuildingNum(Integer value) {
    set(Building.BUILDINGNUM_PROP.get(), value);
    return this;
  }

  /**
   * The inner builders are private, so sides and improvements are only made through this
   * constructor.
   */
  private class BuildingSideBuilder extends DataBuilder<BuildingSide, BuildingSideBuilder> {
    public BuildingSideBuilder() {
      super(BuildingSide.TYPE.get());
    }

    public BuildingSideBuilder withBuildingSideType(BuildingSideType value) {
      set(BuildingSide.BUILDINGSIDETYPE_PROP.get(), value);
      return this;
    }
  }

  private class BuildingImprovementBuilder extends DataBuilder<BuildingImprovement, BuildingImprovementBuilder> {

    public BuildingImprovementBuilder() {
      super(BuildingImprovement.TYPE.get());
    }

    public BuildingImprovementBuilder withBuildingImprType(BuildingImprType value) {
      set(BuildingImprovement.BUILDINGIMPRTYPE_PROP.get(), value);
      return this;
    }
  }
}
