// Stand-in for the platform's SingleCheckingAuditSchedulePatternInternal: the single checking audit schedule pattern object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.SingleCheckingAuditSchedulePattern;

public class SingleCheckingAuditSchedulePatternInternal extends AuditSchedulePatternInternal implements SingleCheckingAuditSchedulePattern {
}
