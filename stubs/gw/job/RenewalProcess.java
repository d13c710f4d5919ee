// Stand-in for the platform's renewal process: a renewal period starts renewing, is edited, quoted
// and issued at once; or, with the documents sent first, it ends non-renewed or not taken.
package gw.job;

import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PolicyPeriodStatus;

import java.util.Date;

public class RenewalProcess extends JobProcess {
  public RenewalProcess(PolicyPeriod period) {
    super(period);
  }

  public void updatePeriodOnBeginRenewal() {
    require("begin renewal of", PolicyPeriodStatus.TC_NEW);
    move(PolicyPeriodStatus.TC_RENEWING.get());
  }

  /** Binds the quoted renewal and issues it. */
  public void issueNow() {
    require("issue", PolicyPeriodStatus.TC_QUOTED);
    promote();
    issue();
  }

  public void sendNonRenewalDocuments() {
    sendDocuments(PolicyPeriodStatus.TC_NONRENEWING.get(), "NonRenewalNotifDate");
  }

  public void sendNonRenewal() {
    finish(PolicyPeriodStatus.TC_NONRENEWING.get(), "NonRenewalNotifDate", PolicyPeriodStatus.TC_NONRENEWED.get());
  }

  public void sendNotTakenDocuments() {
    sendDocuments(PolicyPeriodStatus.TC_NOTTAKING.get(), "NotTakenNotifDate");
  }

  public void sendNotTaken() {
    finish(PolicyPeriodStatus.TC_NOTTAKING.get(), "NotTakenNotifDate", PolicyPeriodStatus.TC_NOTTAKEN.get());
  }

  /** The renewal records the day its documents went out. */
  private void sendDocuments(PolicyPeriodStatus from, String notifDate) {
    requireStatus(from);
    _period.getJob().setFieldValue(notifDate, new Date());
  }

  /** Ends the renewal in the status, once its documents went out. */
  private void finish(PolicyPeriodStatus from, String notifDate, PolicyPeriodStatus to) {
    requireStatus(from);
    if (_period.getJob().getFieldValue(notifDate) == null) {
      throw new IllegalStateException("Send the documents before ending " + _period + " as " + to);
    }
    move(to);
    close();
  }

  private void requireStatus(PolicyPeriodStatus from) {
    if (!from.equals(_period.getStatus())) {
      throw new IllegalStateException(_period + " is " + _period.getStatus() + ", not " + from);
    }
  }
}
