// Stand-in for the platform's query result: the selected beans, in row order.
package gw.api.database;

public interface IQueryBeanResult<T> extends Iterable<T> {
  int getCount();

  T getFirstResult();

  /** The one result; throws when there is none or more than one. */
  T getOnlyResult();
}
