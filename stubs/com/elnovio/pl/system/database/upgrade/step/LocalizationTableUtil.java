// Stand-in for the platform's localization table utility: keeps the localized value of a bean's
// column; a bundle's beans get their name as a stand-in localized value.
package com.elnovio.pl.system.database.upgrade.step;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalizationTableUtil {
  private static final Map<Bean, Map<String, String>> VALUES = new ConcurrentHashMap<>();

  private LocalizationTableUtil() {
  }

  public static void setLocalizationTableValues(Bean bean, IColumnPropertyInfo column, String value) {
    VALUES.computeIfAbsent(bean, b -> new ConcurrentHashMap<>()).put(column.getName(), value);
  }

  /** Gives every bean of the bundle a localized value for its name where it has none: the name itself. */
  public static void createDummyLocalizationTableEntries(Bundle bundle) {
    for (Bean bean : ((EntityBundleImpl) bundle).getBeans()) {
      Object name = bean.getFieldValue("Name");
      if (name instanceof String) {
        VALUES.computeIfAbsent(bean, b -> new ConcurrentHashMap<>()).putIfAbsent("Name", (String) name);
      }
    }
  }
}
