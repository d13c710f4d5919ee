// Stand-in for the platform's SingleCheckingAuditSchedulePatternInternal: an audit schedule pattern of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.SingleCheckingAuditSchedulePattern;

public class SingleCheckingAuditSchedulePatternInternal extends AuditSchedulePatternInternal implements SingleCheckingAuditSchedulePattern {
}
