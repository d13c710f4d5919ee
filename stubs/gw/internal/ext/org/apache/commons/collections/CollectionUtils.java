// Stand-in for the platform's repackaged commons-collections CollectionUtils: hands on to the
// real library.
package gw.internal.ext.org.apache.commons.collections;

import java.util.Collection;

public final class CollectionUtils {
  private CollectionUtils() {
  }

  @SuppressWarnings("rawtypes")
  public static void addAll(Collection collection, Object[] elements) {
    org.apache.commons.collections.CollectionUtils.addAll(collection, elements);
  }
}
