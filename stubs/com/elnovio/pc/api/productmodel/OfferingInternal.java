// Stand-in for the platform's OfferingInternal: an offering, whose lookup rows are OfferingLookups.
package com.elnovio.pc.api.productmodel;

import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import com.elnovio.pc.domain.productmodel.impl.LookupTableNameConstants;
import gw.api.productmodel.Offering;
import gw.api.productmodel.ProductModelField;
import gw.entity.IEntityPropertyInfo;
import gw.pc.productmodel.entity.OfferingLookup;

public class OfferingInternal extends ProductModelObjectBase<Offering> implements Offering {
  /** The lookup table of a new Offering. */
  public static final ProductModelField<String, ProductModelLookupOwner> LOOKUP_TABLE_NAME =
      new ProductModelField<>("LookupTableName", LookupTableNameConstants.TC_OFFERINGLOOKUP.getName());

  public IEntityPropertyInfo getLookupCodeColumn() {
    return OfferingLookup.OFFERINGCODE_PROP.get();
  }
}
