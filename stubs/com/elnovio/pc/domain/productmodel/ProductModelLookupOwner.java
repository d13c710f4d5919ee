// Stand-in for the platform's lookup owner: a product model object whose availability is kept in
// lookup rows of a lookup table; each row holds the owner's code in the owner's code column.
package com.elnovio.pc.domain.productmodel;

import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pc.system.lookuptables.LookupTable;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.productmodel.ProductModelClass;
import gw.api.productmodel.ProductModelField;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pc.availability.entity.AvailabilityLookup;
import gw.pc.availability.typekey.AvailabilityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface ProductModelLookupOwner extends ProductModelClass {
  ProductModelField<String, ProductModelLookupOwner> LOOKUP_TABLE_NAME = new ProductModelField<>("LookupTableName");

  /** The column of this owner's lookup rows that holds the owner's code. */
  IEntityPropertyInfo getLookupCodeColumn();

  default String getLookupTableName() {
    return LOOKUP_TABLE_NAME.get(this);
  }

  /** This owner's lookup rows: those in the bundle, then the committed ones not in it. */
  @SuppressWarnings("unchecked")
  default <L extends AvailabilityLookup> List<L> getLookups(Bundle bundle) {
    IEntityPropertyInfo column = getLookupCodeColumn();
    IEntityType lookupType = (IEntityType) column.getOwnersType();
    List<L> result = new ArrayList<>();
    for (Bean bean : ((EntityBundleImpl) bundle).getBeans()) {
      if (lookupType.isAssignableFrom(bean.getIntrinsicType()) && getCode().equals(bean.getFieldValue(column.getName()))) {
        result.add((L) bean);
      }
    }
    for (Object stored : Queries.createQuery(lookupType).compare(column, Relop.Equals, getCode()).select()) {
      L lookup = (L) bundle.add((Bean) stored);
      if (!result.contains(lookup)) {
        result.add(lookup);
      }
    }
    return result;
  }

  /** Adds the default lookup row, available from the given date (null: always), to this owner's own lookup table. */
  default void initializeLookupTableInfo(Date startEffectiveDate, Bundle bundle) {
    initializeLookupTableInfo(startEffectiveDate, bundle, PCDependencies.getLookupTableManager().getLookupTable(getLookupTableName()));
  }

  /** Adds the default lookup row, available from the given date (null: always), to the given table, which becomes this owner's. */
  default void initializeLookupTableInfo(Date startEffectiveDate, Bundle bundle, LookupTable table) {
    AvailabilityLookup lookup = (AvailabilityLookup) bundle.newBeanInstance(table.getLookupIntrinsicType());
    lookup.setLookupTableCode(table.getCode());
    lookup.setAvailability(AvailabilityType.TC_AVAILABLE.get());
    lookup.setStartEffectiveDate(startEffectiveDate);
    lookup.setFieldValue(getLookupCodeColumn(), getCode());
    LOOKUP_TABLE_NAME.set(this, table.getCode());
  }
}
