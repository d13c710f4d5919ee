// Stand-in for the platform's product model bundle: the bundle that product model entities are
// created in; it keeps and commits them like any other bundle.
package com.elnovio.pc.domain.productmodel;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

public class ProductModelBundle extends EntityBundleImpl {
}
