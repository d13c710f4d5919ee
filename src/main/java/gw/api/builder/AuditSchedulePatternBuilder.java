/*
 * Builds audit schedule patterns, passing the internal pattern class to the base builder.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.AuditSchedulePatternInternal;

public class AuditSchedulePatternBuilder extends AuditSchedulePatternBuilderBase<AuditSchedulePatternInternal, AuditSchedulePatternBuilder> {

  public AuditSchedulePatternBuilder() {
    super(AuditSchedulePatternInternal.class);
  }

}
