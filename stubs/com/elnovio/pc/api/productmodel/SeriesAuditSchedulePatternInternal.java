// Stand-in for the platform's SeriesAuditSchedulePatternInternal: the series audit schedule pattern object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.SeriesAuditSchedulePattern;

public class SeriesAuditSchedulePatternInternal extends AuditSchedulePatternInternal implements SeriesAuditSchedulePattern {
}
