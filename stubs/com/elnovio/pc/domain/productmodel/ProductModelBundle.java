// Stand-in for the platform's product model bundle: a bundle for product-model beans.
package com.elnovio.pc.domain.productmodel;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

public class ProductModelBundle extends EntityBundleImpl {
}
