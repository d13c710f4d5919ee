/*
 * Builds Policy entities for tests, defaulting to the "BusinessOwners" product and a fresh
 * AccountBuilder account. createBean makes a new policy at top level, or returns the existing
 * policy of a parent PolicyPeriod. A late populator fills in a producer code of service when none
 * was given. The same populator also writes the rewrite join entry when a source policy was
 * supplied through withRewrittenSourcePolicy. Setters store property values or nested builders;
 * additive array setters append prior losses and prior policies.
 */
package gw.api.builder;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.populator.BeanPopulator;
import gw.api.productmodel.Product;
import gw.api.productmodel.ProductLookup;
import gw.pc.account.entity.Account;
import gw.pc.losshistory.typekey.LossHistoryType;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.entity.PolicyPolicyRewrite;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pc.policy.typekey.PackageRisk;
import gw.pc.product.entity.ProducerCode;
import gw.pl.community.typekey.LanguageType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bean;

import java.util.Date;

public class PolicyBuilder extends DataBuilder<Policy, PolicyBuilder> {

  /**
   * Kept outside the bean properties because it is not a Policy field; the populator turns it into
   * a PolicyPolicyRewrite row and ignores it while null.
   */
  private Policy _rewrittenSourcePolicy;

  public PolicyBuilder() {
    super(Policy.TYPE.get());
    // Throws IllegalStateException at construction if the product lookup cannot find this code.
    withProduct("BusinessOwners");
    withAccount(new AccountBuilder());

    // Uses the largest order value, so it works on a policy whose other fields are already
    // populated.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<Policy>() {
      @Override
      public void execute(Policy policy) {
        if (policy.getProducerCodeOfService() == null) {
          // The producer code comes from SubmissionBuilder's producer selection in the policy's
          // bundle, so it is created or found in the same bundle as the policy.
          ProducerCode armstrong = SubmissionBuilder.makeProducerSelection(policy.getBundle()).getProducerCode();
          policy.setProducerCodeOfService(armstrong);
        }

        // If you are rewriting a policy, we need to write the PolicyPolicyRewrite join entry to relate the two.
        if (_rewrittenSourcePolicy != null) {
          // The join row is created in the policy's bundle with both ends set, so it is saved with
          // the policy and links the source policy to the new one.
          PolicyPolicyRewrite joinEntry =
                  PolicyPolicyRewrite.TYPE.newInstance(policy.getBundle());
          joinEntry.setFieldValue(PolicyPolicyRewrite.SOURCEPOLICY_PROP.get(), _rewrittenSourcePolicy);
          joinEntry.setFieldValue(PolicyPolicyRewrite.REWRITTENPOLICY_PROP.get(), policy);
        }
      }
    });
  }

  @Override
  protected Policy createBean(BuilderContext context) {
    // The parent bean decides the outcome: no parent gives a new Policy, a PolicyPeriod parent
    // gives that period's existing Policy, and any other parent throws.
    Bean bean = context.getParentBean();
    if (bean == null) {
      return super.createBean(context);
    } else if (bean instanceof PolicyPeriod) {
      PolicyPeriod policyPeriod = (PolicyPeriod) bean;
      // A nested PolicyBuilder never creates a second policy for a period; the period must already
      // carry its Policy.
      if (policyPeriod.getPolicy() == null) {
        throw new IllegalStateException("PolicyPeriod " + policyPeriod + " has no Policy.");
      } else {
        return policyPeriod.getPolicy();
      }
    } else {
      throw new IllegalStateException("PolicyBuilder cannot be used in the context of " + bean);
    }
  }

  public PolicyBuilder withPolicyPublicID(String policyPublicID) {
    set(Policy.PUBLICID_DYNPROP.get(Policy.TYPE.get()), policyPublicID);
    return this;
  }

  /**
   * Sets the product to the one with the given code.
   */
  public PolicyBuilder withProduct(String productCode) {
    // Codes are resolved eagerly, so a bad code fails at the call site rather than at build time.
    Product product = ProductLookup.getByCode(productCode);
    if (product == null) {
      throw new IllegalStateException("Wrong product code " + productCode);
    }
    return withProduct(product);
  }

  public PolicyBuilder withProduct(Product product) {
    set(Policy.PRODUCTCODE_PROP.get(), product.getCode());
    return this;
  }

  public PolicyBuilder withAccount(AccountBuilder account) {
    set(Policy.ACCOUNT_PROP.get(), account);
    return this;
  }

  /**
   * Sets the primary language of the policy.
   */
  public PolicyBuilder withPrimaryLanguage(LanguageType language) {
    set(Policy.PRIMARYLANGUAGE_PROP.get(), language);
    return this;
  }

  public PolicyBuilder withAccount(Account account) {
    set(Policy.ACCOUNT_PROP.get(), account);
    return this;
  }

  public PolicyBuilder withMovedPolicySourceAccount(AccountBuilder account) {
    set(Policy.MOVEDPOLICYSOURCEACCOUNT_PROP.get(), account);
    return this;
  }

  public PolicyBuilder withProducerCodeOfService(ProducerCode prodCode) {
    set(Policy.PRODUCERCODEOFSERVICE_PROP.get(), prodCode);
    return this;
  }

  public PolicyBuilder withIssueDate(Date issueDate) {
    set(Policy.ISSUEDATE_PROP.get(), issueDate);
    return this;
  }

  public PolicyBuilder withLossHistoryType(LossHistoryType lossHistoryType) {
    set(Policy.LOSSHISTORYTYPE_PROP.get(), lossHistoryType);
    return this;
  }

  public PolicyBuilder withNumPriorLosses(int numPriorLosses) {
    set(Policy.NUMPRIORLOSSES_PROP.get(), numPriorLosses);
    return this;
  }

  public PolicyBuilder withPriorTotalIncurred(MonetaryAmount priorTotalIncurred) {
    set(Policy.PRIORTOTALINCURRED_PROP.get(), priorTotalIncurred);
    return this;
  }

  /**
   * Sets a value for field {@code Policy.PackageRisk}.
   */
  public PolicyBuilder withPackageRisk(PackageRisk packageRisk) {
    set(Policy.PACKAGERISK_PROP.get(), packageRisk);
    return this;
  }

  public PolicyBuilder withPriorLoss(LossHistoryEntryBuilder priorLoss) {
    // Additive, so repeated calls append more prior-loss entries instead of replacing the earlier
    // ones.
    addAdditiveArrayElement(Policy.PRIORLOSSES_PROP.get(), priorLoss);
    return this;
  }

  /**
   * Adds PriorPolicy to the policy
   */
  public PolicyBuilder withPriorPolicy(PriorPolicyBuilder priorPolicy) {
    // Additive as well: each call adds one more prior policy.
    addAdditiveArrayElement(Policy.PRIORPOLICIES_PROP.get(), priorPolicy);
    return this;
  }

  /**
   * When set, the built policy is related to the given policy as its rewrite through a
   * PolicyPolicyRewrite join entry.
   * @param rewrittenSourcePolicy the source Policy that the built policy rewrites.
   */
  public PolicyBuilder withRewrittenSourcePolicy(Policy rewrittenSourcePolicy) {
    // Stored as a plain field; the relation is written only when the populator runs during the
    // build.
    _rewrittenSourcePolicy = rewrittenSourcePolicy;
    return this;
  }

  public PolicyBuilder withDoNotPurge(boolean doNotPurge) {
    set(Policy.DONOTPURGE_PROP.get(), doNotPurge);
    return this;
  }
}
