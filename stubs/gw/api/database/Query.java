// Stand-in for the platform's query: selects the committed beans of a type (and its subtypes)
// whose fields match every condition, read into a new bundle.
package gw.api.database;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.InMemoryDatabase;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
  private final IEntityType _type;
  private final List<Predicate<Bean>> _conditions = new ArrayList<>();

  public Query(IEntityType type) {
    _type = type;
  }

  public Query<T> compare(IPropertyInfo property, Relop op, Object value) {
    // The operator is ignored here and every condition is an equality test, whereas the platform's
    // query applies the given operator.
    _conditions.add(bean -> same(value(bean, property), value));
    return this;
  }

  /** The stand-in retires no beans, so the flag changes nothing. */
  public Query<T> withFindRetired(boolean findRetired) {
    return this;
  }

  public Query<T> compareIn(IPropertyInfo property, Collection<?> values) {
    _conditions.add(bean -> values.stream().anyMatch(v -> same(value(bean, property), v)));
    return this;
  }

  /** The bean's value of the property; the public ID is kept beside the fields. */
  private static Object value(Bean bean, IPropertyInfo property) {
    return "PublicID".equals(property.getName()) ? bean.getPublicID() : bean.getFieldValue(property.getName());
  }

  private static boolean same(Object fieldValue, Object value) {
    if (fieldValue instanceof Bean && value instanceof Bean) {
      Key a = ((Bean) fieldValue).getID();
      return a != null && a.equals(((Bean) value).getID());
    }
    return fieldValue == null ? value == null : fieldValue.equals(value);
  }

  @SuppressWarnings("unchecked")
  public IQueryBeanResult<T> select() {
    // Every select loads its results eagerly into a new writable bundle, whereas the platform
    // returns query results as read-only beans that must be added to a writable bundle before they
    // are changed.
    EntityBundleImpl bundle = new EntityBundleImpl();
    List<T> result = new ArrayList<>();
    for (long rowId : InMemoryDatabase.get().rowIds(_type)) {
      Bean bean = bundle.loadBean(new Key(_type, rowId));
      if (_conditions.stream().allMatch(c -> c.test(bean))) {
        result.add((T) bean);
      }
    }
    return new IQueryBeanResult<T>() {
      public int getCount() {
        return result.size();
      }

      public boolean isEmpty() {
        return result.isEmpty();
      }

      public T getFirstResult() {
        return result.isEmpty() ? null : result.get(0);
      }

      public T getOnlyResult() {
        if (result.size() > 1) {
          throw new MultipleMatchesException("Expected one result of " + _type.getRelativeName() + ", found " + result.size());
        }
        return result.isEmpty() ? null : result.get(0);
      }
      @SuppressWarnings({"unchecked", "rawtypes"})
      public IQueryBeanResult<T> thenBy(IPropertyInfo property) {
        result.sort(Comparator.comparing(b -> (Comparable) ((Bean) b).getFieldValue(property.getName()), Comparator.nullsFirst(Comparator.naturalOrder())));
        return this;
      }

      public Iterator<T> iterator() {
        return result.iterator();
      }
    };
  }
}
