/*
 * Builds underwriting issue type entities through chained setters, each recording one property
 * value and returning the builder. Construction presets the value formatter to the unformatted
 * type, so that property is recorded even when the caller never sets it.
 */
package gw.api.builder;

import gw.pc.community.entity.UWIssueType;
import gw.pc.policy.typekey.UWApprovalDurationType;
import gw.pc.policy.typekey.UWIssueBlockingPoint;
import gw.pc.policy.typekey.UWIssueCheckingSet;
import gw.pc.policy.typekey.UWValueAssignmentType;
import gw.pc.policy.typekey.ValueComparator;
import gw.pc.policy.typekey.ValueFormatterType;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

public class UWIssueTypeBuilder extends ProductModelDataBuilder<UWIssueType, UWIssueTypeBuilder> {

  public UWIssueTypeBuilder() {
    super(UWIssueType.TYPE.get());
    // A later withValueFormatter call records the same property again with the caller's value.
    withValueFormatter(ValueFormatterType.TC_UNFORMATTED.get());
  }
  
  public UWIssueTypeBuilder withCode(String code){
    set(UWIssueType.CODE_PROP.get(), code);
    return this;
  }
  
  public UWIssueTypeBuilder withName(String name){
    set(UWIssueType.NAME_PROP.get(), name);
    return this;
  }
  
  public UWIssueTypeBuilder withDescription(String description){
    set(UWIssueType.DESCRIPTION_PROP.get(), description);
    return this;
  }
  
  public UWIssueTypeBuilder withComparator(ValueComparator comparator){
    set(UWIssueType.COMPARATOR_PROP.get(), comparator);
    return this;
  }
  
  /**
   * This is the type's own blocking point, separate from the property set by
   * withDefaultApprovalBlockingPoint.
   */
  public UWIssueTypeBuilder withBlockingPoint(UWIssueBlockingPoint blockingPoint) {
    set(UWIssueType.BLOCKINGPOINT_PROP.get(), blockingPoint);
    return this;
  }
  
  public UWIssueTypeBuilder withCheckingSet(UWIssueCheckingSet checkingSet) {
    set(UWIssueType.CHECKINGSET_PROP.get(), checkingSet);
    return this;
  }
  
  public UWIssueTypeBuilder withAutoApprovable(boolean isAutoApprovable) {
    set(UWIssueType.AUTOAPPROVABLE_PROP.get(), isAutoApprovable);
    return this;
  }
    
  public UWIssueTypeBuilder withDefaultEditBeforeBind(boolean editBeforeBind) {
    set(UWIssueType.DEFAULTEDITBEFOREBIND_PROP.get(), editBeforeBind);
    return this;
  }
  
  /**
   * Default duration type, default approval blocking point and default value assignment type are
   * each separate properties; none is derived from another here.
   */
  public UWIssueTypeBuilder withDefaultDurationType(UWApprovalDurationType approvalDurationType) {
    set(UWIssueType.DEFAULTDURATIONTYPE_PROP.get(), approvalDurationType);
    return this;
  }

  public UWIssueTypeBuilder withDefaultApprovalBlockingPoint(UWIssueBlockingPoint blockingPoint) {
    set(UWIssueType.DEFAULTAPPROVALBLOCKINGPOINT_PROP.get(), blockingPoint);
    return this;
  }

  public UWIssueTypeBuilder withDefaultValueAssignmentType(UWValueAssignmentType valueAssignmentType) {
    set(UWIssueType.DEFAULTVALUEASSIGNMENTTYPE_PROP.get(), valueAssignmentType);
    return this;
  }
  
  /**
   * Amount and currency are recorded by separate calls; setting one leaves the other as it was.
   */
  public UWIssueTypeBuilder withDefaultValueOffsetAmount(BigDecimal offset) {
    set(UWIssueType.DEFAULTVALUEOFFSETAMOUNT_PROP.get(), offset);
    return this;
  }
  
  public UWIssueTypeBuilder withDefaultValueOffsetCurrency(Currency currency) {
    set(UWIssueType.DEFAULTVALUEOFFSETCURRENCY_PROP.get(), currency);
    return this;
  }
  
  public UWIssueTypeBuilder withValueFormatter(ValueFormatterType valueFormatterType) {
    set(UWIssueType.VALUEFORMATTERTYPE_PROP.get(), valueFormatterType);
    return this;
  }      
}
