// Stand-in for the platform's clause pattern object: the base of coverage, exclusion and condition
// patterns, with its cov terms, its owning entity and clause subtype, and its availability lookups.
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;

import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.CovTermPattern;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bundle;

import java.util.List;

public abstract class ClausePatternInternal extends ProductModelObjectBase<ClausePattern> implements ClausePattern, ProductModelLookupOwner {
  public String getOwningEntityType() {
    return OWNING_ENTITY_TYPE.get(this);
  }

  /** The clause entity that this pattern's clauses are, from the subtype name. */
  public IEntityType getSubtypeType() {
    return (IEntityType) TypeSystem.getByFullName("entity." + SUBTYPE.get(this));
  }

  public List<CovTermPattern> getCovTerms() {
    return COV_TERM_PATTERNS.get(this);
  }

  public int countClausePatternLookups(Bundle bundle) {
    return getLookups(bundle).size();
  }
}
