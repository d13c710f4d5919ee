// Stand-in for the platform's bundle provider: anything that hands out the bundle to work in (a
// bundle gives itself).
package com.elnovio.commons.entity;

import gw.pl.persistence.core.Bundle;

public interface BundleProvider {
  Bundle getBundle();
}
