/*
 * Tests the three platform test-environment handlers against process-wide state: the product model
 * held by PCDependencies and the database suffix held by the DBUpgradeHandler singleton. A
 * committed Person row serves as a marker. If it appears in the database saved under PROD_MODEL,
 * set-up has hooked the product model so that an upgrade saves a copy. Each set-up is paired with
 * restoreDependencies, in a finally block where assertions follow, so one test cannot leave the
 * hook or the suffix behind for the next.
 */
package com.elnovio.testharness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import gw.api.builder.PersonBuilder;
import gw.pl.contact.entity.Person;
import gw.pl.persistence.core.InMemoryDatabase;
import java.util.List;
import org.junit.Test;

public class PCTestEnvironmentHandlerTest {
  private static final String PROD_MODEL = PCServerTestEnvironmentHandler.PROD_MODEL;

  /**
   * New instances on each call, so no handler state carries over between loop passes.
   */
  private static List<PlatformServerTestEnvironmentHandler> allHandlers() {
    return List.of(new PCServerTestEnvironmentHandler(), new PCRemoteAppTestEnvironmentHandler(),
        new PCMultiAppTestEnvironmentHandler());
  }

  private static long newCommittedPerson() {
    return new PersonBuilder().createAndCommit().getID().getValue();
  }

  /**
   * False when nothing is saved under the key, so a missing copy and a copy without the row read
   * the same.
   */
  private static boolean savedUnderProdModel(long personRow) {
    InMemoryDatabase saved = DBUpgradeHandler.getInstance().getSavedDatabase(PROD_MODEL);
    return saved != null && saved.rowIds(Person.TYPE.get()).contains(personRow);
  }

  /** Sets up the handler on the running product model, checks the upgrade saves the database under PROD_MODEL. */
  private static ProductModelImpl setUpAndUpgrade(PlatformServerTestEnvironmentHandler handler) {
    ProductModelImpl productModel = (ProductModelImpl) PCDependencies.getProductModel();
    // Forced true first, so the assertions can tell whether set-up changed it. The server and
    // remote handlers leave it as the inverse of dev mode, and the multi-app handler leaves it
    // true.
    productModel.setVerifyOnStart(true);
    // A null model keeps the running one in place, and that running model is the one upgraded
    // below.
    handler.setUpServerDependencies(null);
    try {
      long person = newCommittedPerson();
      productModel.upgrade(() -> { });
      assertTrue(savedUnderProdModel(person));
      long later = newCommittedPerson();
      // A row committed after the upgrade is missing, so the saved database is a snapshot and not
      // a live view.
      assertFalse("the saved database is a copy", savedUnderProdModel(later));
    } finally {
      handler.restoreDependencies();
    }
    return productModel;
  }

  @Test
  public void serverSetUpHooksProductModelAndVerifiesOnStartOutsideDevMode() {
    ProductModelImpl productModel = setUpAndUpgrade(new PCServerTestEnvironmentHandler());
    assertEquals(!PLDependencies.getServerMode().isDev(), productModel.isVerifyOnStart());
  }

  @Test
  public void remoteSetUpHooksProductModelThroughSharedHelper() {
    ProductModelImpl productModel = setUpAndUpgrade(new PCRemoteAppTestEnvironmentHandler());
    assertEquals(!PLDependencies.getServerMode().isDev(), productModel.isVerifyOnStart());
  }

  @Test
  public void multiAppSetUpHooksProductModelButLeavesVerifyOnStart() {
    ProductModelImpl productModel = setUpAndUpgrade(new PCMultiAppTestEnvironmentHandler());
    assertTrue(productModel.isVerifyOnStart());
  }

  @Test
  public void setUpThatReplacesProductModelNeitherSetsSuffixNorAddsListener() {
    for (PlatformServerTestEnvironmentHandler handler : allHandlers()) {
      ProductModelImpl running = (ProductModelImpl) PCDependencies.getProductModel();
      ProductModelImpl replacement = new ProductModelImpl();
      handler.setUpServerDependencies(replacement);
      try {
        assertSame(replacement, PCDependencies.getProductModel());
        long person = newCommittedPerson();
        // Both models are upgraded and the database is saved directly, yet the marker must still
        // not be stored under PROD_MODEL. This shows a replacement neither gets the listener nor
        // sets the suffix.
        replacement.upgrade(() -> { });
        running.upgrade(() -> { });
        DBUpgradeHandler.getInstance().saveDatabase();
        assertFalse(handler.getClass().getSimpleName(), savedUnderProdModel(person));
        assertTrue(replacement.isVerifyOnStart());
      } finally {
        handler.restoreDependencies();
      }
      assertSame(running, PCDependencies.getProductModel());
    }
  }

  @Test
  public void restorePutsSuffixBack() {
    for (PlatformServerTestEnvironmentHandler handler : allHandlers()) {
      handler.setUpServerDependencies(null);
      handler.restoreDependencies();
      long person = newCommittedPerson();
      DBUpgradeHandler.getInstance().saveDatabase();
      assertFalse(handler.getClass().getSimpleName(), savedUnderProdModel(person));
    }
  }

  @Test
  public void restoreWithoutSetUpFailsInBaseButStillPutsSuffixBack() {
    for (PlatformServerTestEnvironmentHandler handler : allHandlers()) {
      // Sets the suffix by hand, as set-up would, so the check below shows restore resets it even
      // when it throws.
      DBUpgradeHandler.getInstance().setDBSuffix(PROD_MODEL);
      try {
        handler.restoreDependencies();
        fail("the base restore must fail without a set-up");
      } catch (IllegalStateException expected) {
        // the base handler had nothing to restore
      }
      long person = newCommittedPerson();
      DBUpgradeHandler.getInstance().saveDatabase();
      assertFalse(handler.getClass().getSimpleName(), savedUnderProdModel(person));
    }
  }
}
