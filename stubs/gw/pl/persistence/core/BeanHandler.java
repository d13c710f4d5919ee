// Stand-in for the platform's bean implementation: the one generic handler behind every entity
// proxy. getX/isX/setX read and write a field map by property name, array getters return a typed
// array, addToX/removeFromX edit it, and default methods of the entity interfaces run as written.
package gw.pl.persistence.core;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.EntityType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class BeanHandler implements InvocationHandler {
  private final EntityType _type;
  private final long _rowId;
  private EntityBundleImpl _bundle;
  private boolean _stored;
  private String _publicId;
  private final Map<String, Object> _fields = new LinkedHashMap<>();

  private BeanHandler(IEntityType type, long rowId, EntityBundleImpl bundle) {
    _type = (EntityType) type;
    _rowId = rowId;
    _bundle = bundle;
  }

  public static Bean newBean(IEntityType type, EntityBundleImpl bundle) {
    return proxy(new BeanHandler(type, InMemoryDatabase.get().nextRowId(), bundle));
  }

  /** A new instance, in the given bundle, of the committed bean with this row number; null when there is none. */
  public static Bean load(long rowId, EntityBundleImpl bundle) {
    InMemoryDatabase.Row row = InMemoryDatabase.get().load(rowId);
    if (row == null) {
      return null;
    }
    BeanHandler handler = new BeanHandler(row.type, rowId, bundle);
    handler._stored = true;
    handler._publicId = row.publicId;
    for (Map.Entry<String, Object> e : row.fields.entrySet()) {
      handler._fields.put(e.getKey(), e.getValue() instanceof List ? new ArrayList<>((List<?>) e.getValue()) : e.getValue());
    }
    return proxy(handler);
  }

  /** Takes a deleted bean's row out of the database. */
  public static void remove(long rowId) {
    InMemoryDatabase.get().remove(rowId);
  }

  private static Bean proxy(BeanHandler handler) {
    Class<?>[] interfaces = handler._type.getProxyInterfaces();
    return (Bean) Proxy.newProxyInstance(interfaces[0].getClassLoader(), interfaces, handler);
  }

  public static BeanHandler of(Object bean) {
    return (BeanHandler) Proxy.getInvocationHandler(bean);
  }

  public long getRowId() {
    return _rowId;
  }

  public boolean isStored() {
    return _stored;
  }

  public void setBundle(EntityBundleImpl bundle) {
    _bundle = bundle;
  }

  /** Writes this bean's fields to the database, giving it a public ID if it has none. */
  public void store() {
    if (_publicId == null) {
      _publicId = "pc:" + _rowId;
    }
    Map<String, Object> row = new LinkedHashMap<>();
    for (Map.Entry<String, Object> e : _fields.entrySet()) {
      Object v = e.getValue();
      if (v instanceof List) {
        List<Object> keys = new ArrayList<>();
        for (Object element : (List<?>) v) {
          keys.add(toStored(element));
        }
        v = keys;
      }
      row.put(e.getKey(), toStored(v));
    }
    InMemoryDatabase.get().store(_rowId, new InMemoryDatabase.Row(_type, _publicId, row));
    _stored = true;
  }

  /**
   * Copies the root and what hangs from it (the elements of its arrays, the beans it links to whose
   * Branch is the root, and so on) into the root's bundle. Each copy is a new bean of the same type
   * with the same fields but no public ID; a link to a copied bean, or an array entry of one, points
   * to its copy, and every other link stays shared. Gives the root's copy.
   */
  public static Bean copyWithContents(Bean root) {
    Map<Bean, Bean> copies = new LinkedHashMap<>();
    List<Bean> todo = new ArrayList<>(List.of(root));
    while (!todo.isEmpty()) {
      Bean bean = todo.remove(todo.size() - 1);
      if (copies.containsKey(bean)) {
        continue;
      }
      copies.put(bean, of(root)._bundle.newBeanInstance(bean.getIntrinsicType()));
      for (IPropertyInfo p : bean.getIntrinsicType().getTypeInfo().getProperties()) {
        Object v = bean.getFieldValue(p.getName());
        if (v instanceof Bean[]) {
          todo.addAll(List.of((Bean[]) v));
        } else if (v instanceof Bean && root.equals(((Bean) v).getFieldValue("Branch"))) {
          todo.add((Bean) v);
        }
      }
    }
    Map<Long, Bean> byRow = new HashMap<>();
    copies.forEach((bean, copy) -> byRow.put(of(bean)._rowId, copy));
    copies.forEach((bean, copy) -> of(bean)._fields.forEach((name, v) ->
        of(copy)._fields.put(name, v instanceof List ? ((List<?>) v).stream().map(x -> copyOf(x, byRow)).collect(Collectors.toList()) : copyOf(v, byRow))));
    return copies.get(root);
  }

  /** The copy of a linked bean (given as a bean or its key) where it has one, else the value itself. */
  private static Object copyOf(Object value, Map<Long, Bean> copies) {
    Bean copy = value instanceof Key ? copies.get(((Key) value).getValue())
        : value instanceof Bean && Proxy.isProxyClass(value.getClass()) ? copies.get(of(value)._rowId) : null;
    return copy != null ? copy : value;
  }

  private static Object toStored(Object value) {
    if (value instanceof Bean && Proxy.isProxyClass(value.getClass())) {
      BeanHandler h = of(value);
      return new Key(h._type, h._rowId);
    }
    return value;
  }

  /** True when the stored value of this field is the given bean or its key. */
  public boolean refersTo(String field, Bean bean) {
    Object v = _fields.get(field);
    long target = of(bean)._rowId;
    return v instanceof Key ? ((Key) v).getValue() == target : v instanceof Bean && of(v)._rowId == target;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    String name = method.getName();
    int argCount = args == null ? 0 : args.length;
    switch (name) {
      case "equals":
        return argCount == 1 && args[0] instanceof Bean && Proxy.isProxyClass(args[0].getClass()) && of(args[0])._rowId == _rowId;
      case "hashCode":
        return Long.hashCode(_rowId);
      case "toString":
        return _type.getRelativeName() + (_publicId != null ? ":" + _publicId : "#" + _rowId);
      case "getBundle":
        return _bundle;
      case "getID":
        return _stored ? new Key(_type, _rowId) : null;
      case "getPublicID":
        return _publicId;
      case "getIntrinsicType":
        return _type;
      case "setFieldValue":
        set(fieldName(args[0]), args[1]);
        return null;
      case "getFieldValue":
        return get(fieldName(args[0]), Object.class, proxy);
      case "getRawFieldValue":
        return _fields.get(fieldName(args[0]));
      case "addArrayElement":
        addToArray((IArrayPropertyInfo) args[0], (Bean) args[1], proxy);
        return null;
      default:
    }
    if (method.isDefault()) {
      return InvocationHandler.invokeDefault(proxy, method, args);
    }
    if (name.startsWith("get") && argCount == 0) {
      return get(name.substring(3), method.getReturnType(), proxy);
    }
    if (name.startsWith("is") && argCount == 0) {
      return get(name.substring(2), method.getReturnType(), proxy);
    }
    if (name.startsWith("set") && argCount == 1) {
      set(name.substring(3), args[0]);
      return null;
    }
    if (name.startsWith("addTo") && argCount == 1) {
      addToArray(arrayProperty(name.substring(5)), (Bean) args[0], proxy);
      return null;
    }
    if (name.startsWith("removeFrom") && argCount == 1) {
      removeFromArray(arrayProperty(name.substring(10)), (Bean) args[0]);
      return null;
    }
    throw new UnsupportedOperationException(_type.getRelativeName() + "." + name + " is not a field operation");
  }

  private static String fieldName(Object property) {
    return property instanceof IPropertyInfo ? ((IPropertyInfo) property).getName() : property.toString();
  }

  private IArrayPropertyInfo arrayProperty(String name) {
    IPropertyInfo p = _type.getProperty(name);
    if (p == null) {
      p = _type.getProperty(name + "s");
    }
    return (IArrayPropertyInfo) p;
  }

  /** The "PublicID" field is the public ID itself, which the commit and queries use. */
  private void set(String field, Object value) {
    if ("PublicID".equals(field)) {
      _publicId = (String) value;
    } else {
      _fields.put(field, value);
    }
  }

  private Object get(String field, Class<?> returnType, Object proxy) {
    IPropertyInfo p = _type.getProperty(field);
    if (p instanceof IArrayPropertyInfo) {
      List<Bean> elements = elements((IArrayPropertyInfo) p, (Bean) proxy);
      Class<?> component = returnType.isArray() ? returnType.getComponentType() : ((IArrayPropertyInfo) p).getArrayElementType().getBackingClass();
      return elements.toArray((Object[]) Array.newInstance(component, elements.size()));
    }
    Object v = "PublicID".equals(field) ? _publicId : resolve(_fields.get(field));
    if (v == null && returnType.isPrimitive()) {
      return returnType == boolean.class ? Boolean.FALSE : Array.get(Array.newInstance(returnType, 1), 0);
    }
    return v;
  }

  /** A linked bean as seen from this bean's bundle. */
  private Object resolve(Object v) {
    if (v instanceof Key) {
      return _bundle.loadBean((Key) v);
    }
    if (v instanceof Bean && Proxy.isProxyClass(v.getClass()) && ((Bean) v).getBundle() != _bundle && of(v)._stored) {
      return _bundle.loadBean(new Key(of(v)._type, of(v)._rowId));
    }
    return v;
  }

  @SuppressWarnings("unchecked")
  private List<Bean> elements(IArrayPropertyInfo p, Bean owner) {
    List<Bean> result = new ArrayList<>();
    String fk = p.getForeignKeyName();
    if (fk == null) {
      Object list = _fields.get(p.getName());
      if (list != null) {
        for (Object element : (List<Object>) list) {
          result.add((Bean) resolve(element));
        }
      }
      return result;
    }
    IEntityType elementType = p.getArrayElementType();
    for (Bean bean : _bundle.getBeans()) {
      if (elementType.isAssignableFrom(bean.getIntrinsicType()) && of(bean).refersTo(fk, owner)) {
        result.add(bean);
      }
    }
    for (long rowId : InMemoryDatabase.get().rowIds(elementType)) {
      if (!_bundle.contains(rowId)) {
        Object link = InMemoryDatabase.get().load(rowId).fields.get(fk);
        if (link instanceof Key && ((Key) link).getValue() == _rowId) {
          result.add(_bundle.loadBean(new Key(elementType, rowId)));
        }
      }
    }
    result.sort(Comparator.comparingLong(b -> of(b)._rowId));
    return result;
  }

  @SuppressWarnings("unchecked")
  private void addToArray(IArrayPropertyInfo p, Bean element, Object owner) {
    Bean added = _bundle.add(element);
    if (p.getForeignKeyName() != null) {
      added.setFieldValue(p.getForeignKeyName(), owner);
    } else {
      List<Object> list = (List<Object>) _fields.computeIfAbsent(p.getName(), k -> new ArrayList<>());
      if (list.stream().noneMatch(e -> isElement(e, added))) {
        list.add(added);
      }
    }
  }

  private static boolean isElement(Object entry, Bean element) {
    return entry instanceof Key ? ((Key) entry).getValue() == of(element)._rowId : entry.equals(element);
  }

  private void removeFromArray(IArrayPropertyInfo p, Bean element) {
    if (p.getForeignKeyName() != null) {
      _bundle.delete(element);
    } else if (_fields.get(p.getName()) instanceof List) {
      ((List<?>) _fields.get(p.getName())).removeIf(e -> isElement(e, element));
    }
  }
}
