package gw.api.builder;

import com.elnovio.pc.domain.linkedobject.LinkedObjectContainer;
import com.elnovio.pl.domain.document.DocumentBuilderBase;

import gw.api.databuilder.populator.BeanPopulator;
import gw.pc.account.entity.Account;
import gw.pc.document.entity.DocumentCoreExt;
import gw.pc.job.entity.Job;
import gw.pc.policy.entity.Policy;
import gw.pc.policy.period.entity.PolicyPeriod;
import gw.pl.document.entity.Document;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.document.typekey.DocumentType;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builder for {@link gw.pl.document.entity.Document}s
 */
public class DocumentBuilder
    extends DocumentBuilderBase<DocumentCoreExt, DocumentBuilder> {

  /**
   * The container is set either by the on* methods or by the populator from the document's own
   * links. Package-visible.
   */
  LinkedObjectContainer container;
  /**
   * A static counter is shared by all builders, so names are unique within the JVM. The first
   * document gets "doc:0".
   */
  private static AtomicInteger _docNumber = new AtomicInteger();

  public DocumentBuilder() {
    super(Document.TYPE.get());
    int docNumber = _docNumber.getAndIncrement();
    final String docName = "doc:" + docNumber;
    this.withName(docName);
    this.withDescription(docName);
    this.withSecurityType(DocumentSecurityType.getTypeKey("Unrestricted"));
    this.withStatus(DocumentStatusType.TC_APPROVED.get());
    this.withDocumentType(DocumentType.getTypeKey("email"));
    // Defaults: unrestricted, approved, email type and not obsolete. Each can be overridden after
    // construction.
    this.isNotObsolete();

    // Populator to reference the relevant doc. level--Account, Policy, Job or Period.
    addPopulator(Integer.MAX_VALUE, new BeanPopulator<DocumentCoreExt>() {
      @Override
      public void execute(DocumentCoreExt document) {

        document.setDocUID(docName);
        if (document.getAccount()!= null) {
          container = document.getAccount();
        } else if (document.getPolicy() != null) {
          container = document.getPolicy();
        } else if (document.getJob() != null){
          container = document.getJob();
        } else if (document.getPolicyPeriod() != null){
          container = document.getPolicyPeriod();
        }

        // Fails the build when the document is tied to no account, policy, job or period.
        if (container == null) {
          throw new IllegalStateException("DocumentBuilder must be related to Account, Policy, Job or Period");
        }

        document.setLevel(container);
      }
    });
  }

  /**
   * Provide type of document
   *
   * @param documentType the type of object this document is
   * @return this
   */
  public DocumentBuilder withDocumentType(DocumentType documentType) {
    this.set(Document.TYPE_PROP.get(), documentType);
    return this;
  }

  /**
   * Set document to Account
   *
   * @param account linked account
   * @return this
   */
  public DocumentBuilder onAccount(Account account) {
    // Stores the account only in the builder, not on the document. The populator then uses it as
    // the level unless the document has its own link.
    this.container = account;
    return this;
  }

  /**
   * Add builder to be located Account
   *
   * @param accountBuilder subordinate builder
   * @return this
   */
  public DocumentBuilder onAccount(AccountBuilder accountBuilder) {
    // Unlike onAccount(Account), this sets the real account property, which the populator reads
    // first.
    this.set(DocumentCoreExt.ACCOUNT_PROP.get(), accountBuilder);
    return this;
  }

  /**
   * Set document to Policy
   *
   * @param policy linked policy
   * @return this
   */
  public DocumentBuilder onPolicy(Policy policy) {
    this.container = policy;
    return this;
  }

  /**
   * Set document to Job
   *
   * @param job linked job
   * @return this
   */
  public DocumentBuilder onJob(Job job) {
    this.container = job;
    return this;
  }

  /**
   * Set document to Policy Period
   *
   * @param policyPeriod linked policy period
   * @return this
   */
  public DocumentBuilder onPolicyPeriod(PolicyPeriod policyPeriod) {
    this.container = policyPeriod;
    return this;
  }

  /**
   * Provide description of document
   *
   * @param description text description of document
   * @return this
   */
  public DocumentBuilder withDescription(String description) {
    this.set(DocumentCoreExt.DESCRIPTION_PROP.get(), description);
    return this;
  }

  /**
   * Provide a security type
   *
   * @param securityType type of security to be assigned
   * @return this
   */
  public DocumentBuilder withSecurityType(DocumentSecurityType securityType) {
    this.set(DocumentCoreExt.SECURITYTYPE_PROP.get(), securityType);
    return this;
  }

  /**
   * Provide a status type
   *
   * @param statusType type of status to be set
   * @return this
   */
  public DocumentBuilder withStatus(DocumentStatusType statusType) {
    this.set(DocumentCoreExt.STATUS_PROP.get(), statusType);
    return this;
  }

  /**
   * Flag document as active - Note - Documents default to active
   *
   * @return this
   */
  public DocumentBuilder isNotObsolete() {
    this.set(DocumentCoreExt.OBSOLETE_PROP.get(), false);
    return this;
  }

  /**
   * Flag document as no longer active
   *
   * @return this
   */
  public DocumentBuilder isObsolete() {
    this.set(DocumentCoreExt.OBSOLETE_PROP.get(), true);
    return this;
  }

}
