package gw.api.builder;

import gw.api.databuilder.DataBuilder;
import gw.pc.account.entity.Account;
import gw.pc.account.entity.AccountAccount;
import gw.pc.account.typekey.AccountRelationshipType;

/**
 * Builds an AccountAccount linking two accounts; the source account is the parent and the target
 * account is the child.
 */
public class AccountAccountBuilder extends DataBuilder<AccountAccount, AccountAccountBuilder> {

  /** A builder that creates AccountAccount with the relationship type defaulted to "child". */
  public AccountAccountBuilder() {
    super(AccountAccount.TYPE.get());
    // The relationship defaults to "child"; withRelationshipType replaces it.
    withRelationshipType(AccountRelationshipType.getTypeKey("child"));
  }

  /**
   * Associates an AccountAccount with a source Account. The source account is the parent of the target account.
   * @param sourceAccount an Account instance
   * @return this builder
   */
  public AccountAccountBuilder withSourceAccount(Account sourceAccount) {
    set(AccountAccount.SOURCEACCOUNT_PROP.get(), sourceAccount);
    return this;
  }

  /**
   * Associates an AccountAccount with a target Account. The target Account is the child of the source account.
   * @param targetAccount an Account instance
   * @return this builder
   */
  public AccountAccountBuilder withTargetAccount(Account targetAccount) {
    set(AccountAccount.TARGETACCOUNT_PROP.get(), targetAccount);
    return this;
  }

  /**
   * Associates an AccountAccount with a Relationship Type that specifies the type of relationship between the two
   * accounts being joined.
   * @param relationshipType an AccountRelationshipType instance
   * @return this builder
   */
  public AccountAccountBuilder withRelationshipType(AccountRelationshipType relationshipType) {
    set(AccountAccount.RELATIONSHIPTYPE_PROP.get(), relationshipType);
    return this;
  }
}
