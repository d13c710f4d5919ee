/*
 * Builds LossHistoryEntry test entities, with one chained setter per property such as occurrence
 * date, description, line pattern code, loss cause and status. Each of the three money fields has
 * two overloads. The MonetaryAmount form stores the value directly. The BigDecimal form wraps the
 * number in the default currency through MonetaryAmounts and then delegates to the MonetaryAmount
 * form, so both paths end at the same property.
 */
package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.api.util.MonetaryAmounts;
import gw.pc.losshistory.entity.LossHistoryEntry;
import gw.pc.losshistory.typekey.LossEntryStatus;
import gw.pc.policy.typekey.LossEntryCause;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;

public class LossHistoryEntryBuilder extends DataBuilder<LossHistoryEntry, LossHistoryEntryBuilder> {

  public LossHistoryEntryBuilder() {
    super(LossHistoryEntry.TYPE.get());
  }

  public LossHistoryEntryBuilder withOccurrenceDate(Date date) {
    set(LossHistoryEntry.OCCURRENCEDATE_PROP.get(), date);
    return this;
  }

  public LossHistoryEntryBuilder withDescription(String description) {
    set(LossHistoryEntry.DESCRIPTION_PROP.get(), description);
    return this;
  }

  public LossHistoryEntryBuilder withAmountPaid(MonetaryAmount amountPaid) {
    set(LossHistoryEntry.AMOUNTPAID_PROP.get(), amountPaid);
    return this;
  }

  public LossHistoryEntryBuilder withAmountResv(MonetaryAmount amountResv) {
    set(LossHistoryEntry.AMOUNTRESV_PROP.get(), amountResv);
    return this;
  }

  public LossHistoryEntryBuilder withTotalIncurred(MonetaryAmount totalIncurred) {
    set(LossHistoryEntry.TOTALINCURRED_PROP.get(), totalIncurred);
    return this;
  }

  /**
   * Stores the policy line pattern as a code string, not as a pattern object.
   */
  public LossHistoryEntryBuilder withPolicyLinePatternCode(String policyLinePatternCode) {
    set(LossHistoryEntry.POLICYLINEPATTERNCODE_PROP.get(), policyLinePatternCode);
    return this;
  }

  public LossHistoryEntryBuilder withLossCause(LossEntryCause lossCause) {
    set(LossHistoryEntry.LOSSCAUSE_PROP.get(), lossCause);
    return this;
  }

  public LossHistoryEntryBuilder withLossStatus(LossEntryStatus lossStatus) {
    set(LossHistoryEntry.LOSSSTATUS_PROP.get(), lossStatus);
    return this;
  }

  /**
   * For example, withAmountPaid(new BigDecimal("500")) becomes an amount of 500 in the default
   * currency and is then stored by the MonetaryAmount overload.
   */
  public LossHistoryEntryBuilder withAmountPaid(BigDecimal amountPaid) {
    return withAmountPaid(MonetaryAmounts.ofDefaultCurrency(amountPaid));
  }

  /**
   * Same wrapping as withAmountPaid, ending at the reserved amount property.
   */
  public LossHistoryEntryBuilder withAmountResv(BigDecimal amountResv) {
    return withAmountResv(MonetaryAmounts.ofDefaultCurrency(amountResv));
  }

  /**
   * Same wrapping again, ending at the total incurred property.
   */
  public LossHistoryEntryBuilder withTotalIncurred(BigDecimal totalIncurred) {
    return withTotalIncurred(MonetaryAmounts.ofDefaultCurrency(totalIncurred));
  }
}
