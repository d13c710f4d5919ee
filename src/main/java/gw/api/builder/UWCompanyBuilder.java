/*
 * Builds underwriter company entities for tests. Each new builder gets a numbered name and a
 * company code picked from a fixed list by a shared counter. The counter only grows.
 * removeAllUWCompanies deletes every stored company and moves an offset, so the next builder
 * starts again near the front of the list.
 */
package gw.api.builder;

import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.IQueryBeanResult;
import gw.api.databuilder.DataBuilder;
import gw.api.productmodel.Product;
import gw.pc.policy.entity.LicensedState;
import gw.pc.policy.entity.UWCompany;
import gw.pc.policy.typekey.UWCompanyCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class UWCompanyBuilder extends DataBuilder<UWCompany, UWCompanyBuilder> {

  private static final ReentrantLock _staticLock = new ReentrantLock();
  /**
   * These are the codes the constructor indexes into. Index 0 is never reached, because each start
   * or reset leaves the first builder at index 1.
   */
  private static final String[] kCompanyCodes = {"1111_11111", "2111_11111", "3111_33333",
                                                 "4111_44444", "5666_55555", "6666_66666",
                                                 "7777_12345", "7777_23211", "9000_00001"};
  private static int _companyCodeModifier = 0;
  private static final AtomicInteger _builderNumber = new AtomicInteger(1);

  public UWCompanyBuilder() {
    super(UWCompany.TYPE.get());
    // For example, with no reset the first builder gets 1 - 0 = 1. After a reset that took counter
    // value 6 as the modifier, the next builder gets 7 - 6 = 1. Eight builders fit between resets.
    // A ninth gets index 9, which fails the assert when assertions are on and otherwise indexes
    // past the array.
    int uniqueInt = _builderNumber.getAndIncrement();
    uniqueInt -= _companyCodeModifier;
    assert uniqueInt < kCompanyCodes.length && uniqueInt >= 0;
    withName("DefaultUWCompanyName" + uniqueInt);
    withParentName("DefaultParentName");
    // company code must be set with legal code.
    withCode(UWCompanyCode.getTypeKey(kCompanyCodes[uniqueInt]));
  }

  public UWCompanyBuilder withName(String name) {
    set(UWCompany.NAME_PROP.get(), name);
    return this;
  }

  public UWCompanyBuilder withParentName(String parentName) {
    set(UWCompany.PARENTNAME_PROP.get(), parentName);
    return this;
  }

  public UWCompanyBuilder withLicensedState(LicensedState state) {
    addArrayElement(UWCompany.LICENSEDSTATES_PROP.get(), state);
    return this;
  }

  public UWCompanyBuilder withLicensedState(LicensedStateBuilder state) {
    addArrayElement(UWCompany.LICENSEDSTATES_PROP.get(), state);
    return this;
  }

  public UWCompanyBuilder withLicensedState(Jurisdiction state, Product product) {
    // The null is cast to UWCompany to choose that overload of withUWCompany.
    addArrayElement(UWCompany.LICENSEDSTATES_PROP.get(), new LicensedStateBuilder().withProduct(product).withState(state).withUWCompany((UWCompany) null));
    return this;
  }

  public UWCompanyBuilder withCode(UWCompanyCode code) {
    set(UWCompany.CODE_PROP.get(), code);
    return this;
  }

  public UWCompanyBuilder withCode(int arbitraryCodeIndex) {
    // Picks a code by its position in the typelist's keys, and an index outside that list throws
    // from List.get.
    return withCode(UWCompanyCode.TYPE.get().getTypeKeys(false).get(arbitraryCodeIndex));
  }

  public static void removeAllUWCompanies() {
    // The lock keeps concurrent calls to this method from interleaving their deletes and modifier
    // updates.
    _staticLock.lock();
    try {
      EntityBundleImpl bundle = new EntityBundleImpl();
      bundle.getCommitOptions().setAllowReadOnlyBeanChanges(true);
      IQueryBeanResult<UWCompany> allUWCompanies = PCDependencies.getUWCompanyFinder().findUWCompanies();
      for (UWCompany allUWCompany : allUWCompanies) {
        bundle.delete(allUWCompany);
      }
      // The offset is moved before the commit, so it changes even if the commit then throws.
      resetCompanyCodeSelection();
      bundle.commit();
    } finally {
      _staticLock.unlock();
    }
  }

  private static void resetCompanyCodeSelection() {
    _companyCodeModifier = _builderNumber.getAndIncrement();
  }
}
