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
  TC_REFDATELOOKUP("RefDateTypeLookup", RefDateTypeLookup.TYPE);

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
