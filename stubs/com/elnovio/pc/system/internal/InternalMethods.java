// Stand-in for the platform's internal-method views of product model objects and of entities: each
// view is the object itself, whose class (or entity proxy) is the internal one.
package com.elnovio.pc.system.internal;

import com.elnovio.pc.api.productmodel.ModifierPatternInternal;
import com.elnovio.pc.api.productmodel.OfferingInternal;
import com.elnovio.pc.api.productmodel.ProductModifierPatternInternal;

import gw.api.productmodel.ModifierPattern;
import gw.api.productmodel.Offering;
import gw.api.productmodel.ProductModifierPattern;
import gw.pc.policy.audit.entity.AuditInformation;
import gw.pc.policy.period.entity.PolicyLocation;
import gw.pc.policy.period.entity.PolicyTerm;
import gw.pc.workflow.entity.PolicyPeriodWorkflow;

public final class InternalMethods {
  private InternalMethods() {
  }

  public static OfferingInternal asOfferingInternal(Offering offering) {
    return (OfferingInternal) offering;
  }

  public static ModifierPatternInternal asModifierPatternInternal(ModifierPattern pattern) {
    return (ModifierPatternInternal) pattern;
  }

  public static ProductModifierPatternInternal asProductModifierPatternInternal(ProductModifierPattern pattern) {
    return (ProductModifierPatternInternal) pattern;
  }

  public static PolicyLocationInternal internal(PolicyLocation location) {
    return (PolicyLocationInternal) location;
  }

  public static PolicyTermInternal internal(PolicyTerm term) {
    return (PolicyTermInternal) term;
  }

  public static PolicyPeriodWorkflowInternal internal(PolicyPeriodWorkflow workflow) {
    return (PolicyPeriodWorkflowInternal) workflow;
  }

  public static AuditInformationInternal internal(AuditInformation info) {
    return (AuditInformationInternal) info;
  }
}
