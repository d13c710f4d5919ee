// Stand-in for the platform's coverable: what holds coverages, exclusions and conditions. A clause
// is made from a pattern that is available here, that is, one whose owning entity is this
// coverable's (or that names none); the initial clauses are those of the required patterns.
package gw.pc.coverage.entity;

import com.elnovio.pc.system.dependency.PCDependencies;

import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.ConditionPattern;
import gw.api.productmodel.CoveragePattern;
import gw.api.productmodel.ExclusionPattern;
import gw.entity.ArrayPropertyReference;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pc.policy.typekey.ExistenceType;
import gw.pl.persistence.core.entity.KeyableBean;

public interface Coverable extends KeyableBean {
  ArrayPropertyReference COVERAGES_PROP = new ArrayPropertyReference(Coverable.class, "Coverages", Coverage.class, "Coverable");
  ArrayPropertyReference EXCLUSIONS_PROP = new ArrayPropertyReference(Coverable.class, "Exclusions", Exclusion.class, "Coverable");
  ArrayPropertyReference CONDITIONS_PROP = new ArrayPropertyReference(Coverable.class, "Conditions", PolicyCondition.class, "Coverable");

  Coverage[] getCoverages();

  Exclusion[] getExclusions();

  PolicyCondition[] getConditions();

  /** The entity name that the clause patterns available here give as their owner. */
  String getCoverableOwnerName();

  boolean isInitialCoveragesCreated();

  void setInitialCoveragesCreated(Boolean created);

  boolean isInitialExclusionsCreated();

  void setInitialExclusionsCreated(Boolean created);

  boolean isInitialConditionsCreated();

  void setInitialConditionsCreated(Boolean created);

  default Coverage getCoverage(CoveragePattern pattern) {
    return (Coverage) find(getCoverages(), pattern);
  }

  default Exclusion getExclusion(ExclusionPattern pattern) {
    return (Exclusion) find(getExclusions(), pattern);
  }

  default PolicyCondition getCondition(ConditionPattern pattern) {
    return (PolicyCondition) find(getConditions(), pattern);
  }

  default Coverage createCoverage(CoveragePattern pattern) {
    return (Coverage) createClause(pattern, Coverage.TYPE.get());
  }

  default Exclusion createExclusion(ExclusionPattern pattern) {
    return (Exclusion) createClause(pattern, Exclusion.TYPE.get());
  }

  default PolicyCondition createCondition(ConditionPattern pattern) {
    return (PolicyCondition) createClause(pattern, PolicyCondition.TYPE.get());
  }

  default void createCoverages() {
    for (CoveragePattern pattern : PCDependencies.getProductModel().getAll(CoveragePattern.class)) {
      if (isRequiredHere(pattern) && getCoverage(pattern) == null) {
        createCoverage(pattern);
      }
    }
    setInitialCoveragesCreated(true);
  }

  default void createExclusions() {
    for (ExclusionPattern pattern : PCDependencies.getProductModel().getAll(ExclusionPattern.class)) {
      if (isRequiredHere(pattern) && getExclusion(pattern) == null) {
        createExclusion(pattern);
      }
    }
    setInitialExclusionsCreated(true);
  }

  default void createConditions() {
    for (ConditionPattern pattern : PCDependencies.getProductModel().getAll(ConditionPattern.class)) {
      if (isRequiredHere(pattern) && getCondition(pattern) == null) {
        createCondition(pattern);
      }
    }
    setInitialConditionsCreated(true);
  }

  default boolean isAvailable(ClausePattern pattern) {
    String owner = ClausePattern.OWNING_ENTITY_TYPE.get(pattern);
    return owner == null || owner.equals(getCoverableOwnerName());
  }

  default boolean isRequiredHere(ClausePattern pattern) {
    return ClausePattern.OWNING_ENTITY_TYPE.get(pattern) != null && isAvailable(pattern)
        && ExistenceType.TC_REQUIRED.get().equals(ClausePattern.EXISTENCE_TYPE.get(pattern));
  }

  /** A new clause of the pattern's subtype (or the base type), linked here; null when the pattern is not available. */
  default Clause createClause(ClausePattern pattern, IEntityType baseType) {
    if (!isAvailable(pattern)) {
      return null;
    }
    String subtype = ClausePattern.SUBTYPE.get(pattern);
    IEntityType type = subtype == null ? null : (IEntityType) TypeSystem.getByFullName("entity." + subtype);
    Clause clause = (Clause) getBundle().newBeanInstance(type != null && baseType.isAssignableFrom(type) ? type : baseType);
    clause.setPatternCode(pattern.getCode());
    clause.setFieldValue("Coverable", this);
    return clause;
  }

  default Clause find(Clause[] clauses, ClausePattern pattern) {
    for (Clause clause : clauses) {
      if (pattern.getCode().equals(clause.getPatternCode())) {
        return clause;
      }
    }
    return null;
  }
}
