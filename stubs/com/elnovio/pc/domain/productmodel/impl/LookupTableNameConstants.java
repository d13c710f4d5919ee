// Stand-in for the platform's lookup table configuration: each lookup table's name and the entity
// of its rows.
package com.elnovio.pc.domain.productmodel.impl;

import gw.entity.EntityTypeReference;
import gw.pc.productmodel.entity.ConditionLookup;
import gw.pc.productmodel.entity.CovTermLookup;
import gw.pc.productmodel.entity.CovTermOptLookup;
import gw.pc.productmodel.entity.CovTermPackLookup;
import gw.pc.productmodel.entity.CoverageLookup;
import gw.pc.productmodel.entity.ExclusionLookup;
import gw.pc.productmodel.entity.RefDateTypeLookup;
import gw.pc.productmodel.entity.ModifierLookup;
import gw.pc.productmodel.entity.OfferingLookup;
import gw.pc.productmodel.entity.ProductLookup;
import gw.pc.productmodel.entity.ProductModifierLookup;
import gw.pc.productmodel.entity.ProductRateFactorLookup;
import gw.pc.productmodel.entity.QuestionLookup;
import gw.pc.productmodel.entity.QuestionSetLookup;
import gw.pc.productmodel.entity.RateFactorLookup;

public enum LookupTableNameConstants {
  TestOnlyCov("TestOnlyCov", CoverageLookup.TYPE),
  TestOnlyLocCov("TestOnlyLocCov", CoverageLookup.TYPE),
  TestOnlyStateCov("TestOnlyStateCov", CoverageLookup.TYPE),
  TestOnlyExcl("TestOnlyExcl", ExclusionLookup.TYPE),
  TestOnlyLocExcl("TestOnlyLocExcl", ExclusionLookup.TYPE),
  TestOnlyCond("TestOnlyCond", ConditionLookup.TYPE),
  TestOnlyLocCond("TestOnlyLocCond", ConditionLookup.TYPE),
  TestOnlyCovTerm("TestOnlyCovTerm", CovTermLookup.TYPE),
  TestOnlyCovOpt("TestOnlyCovOpt", CovTermOptLookup.TYPE),
  TestOnlyCovPack("TestOnlyCovPack", CovTermPackLookup.TYPE),
  TC_REFDATELOOKUP("RefDateTypeLookup", RefDateTypeLookup.TYPE),
  TC_PRODUCTLOOKUP("ProductLookup", ProductLookup.TYPE),
  TC_OFFERINGLOOKUP("OfferingLookup", OfferingLookup.TYPE),
  TC_POLICYPERIODQUESTIONLOOKUP("PolicyPeriodQuestionLookup", QuestionLookup.TYPE),
  PolicyLocationQuestionLookup("PolicyLocationQuestionLookup", QuestionLookup.TYPE),
  PolicyLineQuestionLookup("PolicyLineQuestionLookup", QuestionLookup.TYPE),
  PolicyPeriodQuestionSetLookup("PolicyPeriodQuestionSetLookup", QuestionSetLookup.TYPE),
  PolicyLocationQuestionSetLookup("PolicyLocationQuestionSetLookup", QuestionSetLookup.TYPE),
  PolicyLineQuestionSetLookup("PolicyLineQuestionSetLookup", QuestionSetLookup.TYPE),
  BAModifier("BAModifier", ModifierLookup.TYPE),
  BOPModifier("BOPModifier", ModifierLookup.TYPE),
  PAModifier("PAModifier", ModifierLookup.TYPE),
  WCModifier("WCModifier", ModifierLookup.TYPE),
  TOModifier("TOModifier", ModifierLookup.TYPE),
  TC_PRODUCTMODIFIERLOOKUP("ProductModifierLookup", ProductModifierLookup.TYPE),
  BARateFactor("BARateFactor", RateFactorLookup.TYPE),
  BOPRateFactor("BOPRateFactor", RateFactorLookup.TYPE),
  PARateFactor("PARateFactor", RateFactorLookup.TYPE),
  WCRateFactor("WCRateFactor", RateFactorLookup.TYPE),
  TORateFactor("TORateFactor", RateFactorLookup.TYPE),
  TC_PRODUCTRATEFACTORLOOKUP("ProductRateFactorLookup", ProductRateFactorLookup.TYPE);

  private final String _name;
  private final EntityTypeReference<?> _lookupType;

  LookupTableNameConstants(String name, EntityTypeReference<?> lookupType) {
    _name = name;
    _lookupType = lookupType;
  }

  public String getName() {
    return _name;
  }

  public EntityTypeReference<?> getLookupType() {
    return _lookupType;
  }
}
