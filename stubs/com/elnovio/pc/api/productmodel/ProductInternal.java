// Stand-in for the platform's ProductInternal: a product, whose lookup rows are ProductLookups.
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;
import gw.api.productmodel.Product;
import gw.api.productmodel.ProductModelField;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.ProductLookup;

public class ProductInternal extends ProductModelObjectBase<Product> implements Product {
  /** The lookup table of a new Product. */
  public static final ProductModelField<String, ProductModelLookupOwner> LOOKUP_TABLE_NAME =
      new ProductModelField<>("LookupTableName", LookupTableNameConstants.TC_PRODUCTLOOKUP.getName());

  public IEntityPropertyInfo getLookupCodeColumn() {
    return ProductLookup.PRODUCTCODE_PROP.get();
  }
}
