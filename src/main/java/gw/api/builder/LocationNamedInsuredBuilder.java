/*
 * Provides a data builder for LocationNamedInsured entities that adds no setters, relying wholly
 * on inherited DataBuilder behaviour.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.policy.period.entity.LocationNamedInsured;

public class LocationNamedInsuredBuilder extends DataBuilder<LocationNamedInsured, LocationNamedInsuredBuilder> {

  public LocationNamedInsuredBuilder() {
    super(LocationNamedInsured.TYPE.get());
  }
}
