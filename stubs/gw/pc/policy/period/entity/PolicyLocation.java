// Stand-in for the platform's PolicyLocation entity: a location of a policy period, copied from an account location, with its buildings, answers, named insureds and territory codes.
package gw.pc.policy.period.entity;

import gw.api.productmodel.Question;
import gw.entity.ArrayPropertyReference;
import gw.entity.DynamicPropertyReference;
import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pc.account.entity.AccountLocation;
import gw.pc.product.entity.TerritoryCode;
import gw.pc.question.entity.AnswerContainer;
import gw.pc.question.entity.LocationAnswer;
import gw.pc.question.entity.PCAnswerDelegate;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

public interface PolicyLocation extends KeyableBean, AnswerContainer {
  EntityTypeReference<PolicyLocation> TYPE = new EntityTypeReference<>(PolicyLocation.class);
  PropertyReference ACCOUNTLOCATION_PROP = new PropertyReference(PolicyLocation.class, "AccountLocation");
  PropertyReference FIREPROTECTCLASS_PROP = new PropertyReference(PolicyLocation.class, "FireProtectClass");
  DynamicPropertyReference BRANCHID_DYNPROP = new DynamicPropertyReference(PolicyLocation.class, "BranchID");
  ArrayPropertyReference LOCATIONANSWERS_PROP = new ArrayPropertyReference(PolicyLocation.class, "LocationAnswers", LocationAnswer.class, "PolicyLocation");
  ArrayPropertyReference LOCATIONNAMEDINSUREDS_PROP = new ArrayPropertyReference(PolicyLocation.class, "LocationNamedInsureds", LocationNamedInsured.class, "Location");
  ArrayPropertyReference TERRITORYCODES_PROP = new ArrayPropertyReference(PolicyLocation.class, "TerritoryCodes", TerritoryCode.class, "PolicyLocation");
  ArrayPropertyReference BUILDINGS_PROP = new ArrayPropertyReference(PolicyLocation.class, "Buildings", Building.class, "PolicyLocation");

  PolicyPeriod getBranch();

  AccountLocation getAccountLocation();

  void setAccountLocation(AccountLocation location);

  Integer getLocationNum();

  void setLocationNum(Integer number);

  TerritoryCode[] getTerritoryCodes();

  void addToTerritoryCodes(TerritoryCode code);

  void removeFromTerritoryCodes(TerritoryCode code);

  Building[] getBuildings();

  void addToLocationAnswers(LocationAnswer answer);

  /** Makes this location the period's copy of the account location: its address and the link to it. */
  default void assignToSource(AccountLocation source) {
    setAccountLocation(source);
    for (String column : new String[]{"AddressLine1", "AddressLine2", "City", "County", "State", "PostalCode", "Country", "LocationName", "LocationCode"}) {
      setFieldValue(column, source.getFieldValue(column));
    }
  }

  /** Numbers this location's buildings from 1 in the bundle: the next number follows the highest one held. */
  default void initializeBuildingAutoNumberSequence(Bundle bundle) {
    setFieldValue("NextBuildingNum", getBuildings().length + 1);
  }

  default PCAnswerDelegate createAnswer(Question question) {
    LocationAnswer answer = LocationAnswer.TYPE.newInstance(getBundle());
    answer.setQuestionCode(question.getCode());
    addToLocationAnswers(answer);
    return answer;
  }
}
