// Stand-in for the platform's server test environment handler: sets up the server dependencies for
// a test run and restores them afterwards, each from one public method, as the test harness does.
package com.elnovio.testharness;

import com.elnovio.pc.domain.productmodel.ProductModel;
import com.elnovio.pc.system.dependency.PCDependencies;

public class PlatformServerTestEnvironmentHandler {
  private ProductModel _environmentProductModel;
  private ProductModel _productModelToRestore;

  /**
   * Sets up the server dependencies, then runs afterServerDependencySetup. The test environment's own
   * product model, when not null, replaces the running one there.
   */
  public void setUpServerDependencies(ProductModel environmentProductModel) {
    _environmentProductModel = environmentProductModel;
    _productModelToRestore = PCDependencies.getProductModel();
    afterServerDependencySetup();
  }

  /** Runs doRestoreDependencies, as the harness does after the tests. */
  public void restoreDependencies() {
    doRestoreDependencies();
  }

  protected void afterServerDependencySetup() {
    if (_environmentProductModel != null) {
      PCDependencies.setProductModel(_environmentProductModel);
    }
  }

  /** Puts back the product model that ran before the set-up; fails when there was no set-up. */
  protected void doRestoreDependencies() {
    if (_productModelToRestore == null) {
      throw new IllegalStateException("The server dependencies were not set up, so there is nothing to restore");
    }
    PCDependencies.setProductModel(_productModelToRestore);
    _productModelToRestore = null;
  }
}
