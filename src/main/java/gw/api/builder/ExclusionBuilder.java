/*
 * Builds exclusions on a coverable parent, finding the exclusion for the builder's pattern or
 * creating it. Patterns are resolved by exclusion code through the clause pattern lookup. The
 * parent bean must be a Coverable, otherwise bean creation throws.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.productmodel.ClausePatternLookup;
import gw.api.productmodel.ExclusionPattern;
import gw.api.productmodel.IProductModelType;
import gw.entity.IEntityType;
import gw.pc.coverage.entity.Coverable;
import gw.pc.coverage.entity.Exclusion;
import gw.pl.persistence.core.Bean;

/**
 * Builder for {@link gw.pc.coverage.entity.Exclusion}s.
 */
public class ExclusionBuilder
    extends ClauseBuilder<Exclusion, ExclusionBuilder, ExclusionPattern> {

  public ExclusionBuilder(IEntityType type) {
    super(type);
  }

  /**
   * Takes the supertype of the product model type as the entity type to build.
   */
  public ExclusionBuilder(final IProductModelType iProductModelType) {
    this(iProductModelType.getSupertype());
  }

  /**
   * Reuses an exclusion already on the parent for this pattern and creates one only when none
   * exists, so building twice does not add a duplicate.
   */
  @Override
  protected Exclusion createBean(BuilderContext context) {
    final Bean parentEntity = context.getParentBean();

    // Given the parent object and an ExclusionPattern, returns an existing matching Exclusion or creates a new one
    if ((parentEntity instanceof Coverable)) {
      Exclusion exclusion = ((Coverable) parentEntity).getExclusion(_clausePattern);

      final Coverable _parentCoverable = (Coverable) parentEntity;

      if (exclusion == null) {
        exclusion = _parentCoverable.createExclusion(_clausePattern);
      }

      // createExclusion can still give null, for example when the pattern is not available, and
      // that is reported with the pattern code.
      if (exclusion != null) {
        return exclusion;
      } else {
        throw new RuntimeException("No exclusion found with pattern: " + _clausePattern.getCode() + " could be found or created. It may not be available.");
      }
    } else {
      // Any parent that is not a Coverable, including a missing parent, ends here.
      throw new RuntimeException("ExclusionBuilder can only be used on coverables");
    }
  }

  @Override
  protected ExclusionPattern getPatternFromCode(String ExclusionCode) {
    return ClausePatternLookup.getExclusionPatternByCode(ExclusionCode);
  }

}
