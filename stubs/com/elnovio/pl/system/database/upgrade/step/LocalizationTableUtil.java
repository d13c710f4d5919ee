// Stand-in for the platform's localization table utility: keeps the localized value of a bean's
// column.
package com.elnovio.pl.system.database.upgrade.step;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalizationTableUtil {
  private static final Map<Bean, Map<String, String>> VALUES = new ConcurrentHashMap<>();

  private LocalizationTableUtil() {
  }

  public static void setLocalizationTableValues(Bean bean, IColumnPropertyInfo column, String value) {
    VALUES.computeIfAbsent(bean, b -> new ConcurrentHashMap<>()).put(column.getName(), value);
  }
}
