// Stand-in for the platform's query result: the selected beans, in row order.
package gw.api.database;

import gw.lang.reflect.IPropertyInfo;

public interface IQueryBeanResult<T> extends Iterable<T> {
  int getCount();

  boolean isEmpty();

  T getFirstResult();

  /** The one result; null when there is none, MultipleMatchesException when there are more. */
  T getOnlyResult();

  /** Orders the results by the property's value (nulls first), keeping the earlier order among equals. */
  IQueryBeanResult<T> thenBy(IPropertyInfo property);
}
