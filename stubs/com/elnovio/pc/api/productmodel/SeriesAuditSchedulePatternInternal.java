// Stand-in for the platform's SeriesAuditSchedulePatternInternal: an audit schedule pattern of that kind; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.SeriesAuditSchedulePattern;

public class SeriesAuditSchedulePatternInternal extends AuditSchedulePatternInternal implements SeriesAuditSchedulePattern {
}
