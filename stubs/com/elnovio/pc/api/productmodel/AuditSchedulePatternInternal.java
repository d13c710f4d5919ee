// Stand-in for the platform's AuditSchedulePatternInternal: the audit schedule pattern object; its fields are kept by name.
package com.elnovio.pc.api.productmodel;

import gw.api.productmodel.AuditSchedulePattern;

public class AuditSchedulePatternInternal extends ProductModelObjectBase<AuditSchedulePattern> implements AuditSchedulePattern {
}
