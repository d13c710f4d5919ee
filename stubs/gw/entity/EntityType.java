// Stand-in for the platform's entity type: built from an entity interface, it knows the entity's
// properties (its getters and its _PROP constants), its views and how to make instances.
package gw.entity;

import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.pl.persistence.core.Bean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Properties here come only from Java reflection, built once on first lookup from the getters and
 * property-reference constants of the entity interface and its matching views, unlike the
 * platform, whose entity types take their properties from its data model definitions.
 */
public class EntityType implements IEntityType, ITypeInfo {
  private static final Map<Class<?>, EntityType> TYPES = new ConcurrentHashMap<>();
  /** Impl types and internal views that an entity's proxy implements besides the entity interface. */
  private static final List<Class<?>> VIEWS = new ArrayList<>(List.of(
      com.elnovio.pl.system.internal.BeanInternal.class,
      com.elnovio.pl.system.internal.ContactInternal.class,
      gw.pc.contact.entity.AddressCoreExt.class,
      gw.pc.activity.entity.ActivityCoreExt.class,
      gw.pc.activity.entity.ActivityPatternCoreExt.class,
      gw.pc.community.entity.GroupCoreExt.class,
      gw.pc.community.entity.UserCoreExt.class,
      gw.pc.note.entity.NoteCoreExt.class,
      gw.pc.document.entity.DocumentCoreExt.class,
      gw.pc.history.entity.HistoryCoreExt.class,
      gw.pc.messaging.entity.MessageCoreExt.class,
      com.elnovio.pl.system.internal.RoleInternal.class,
      gw.pc.community.entity.OrganizationCoreExt.class,
      gw.pc.statistics.entity.UserGroupStatsCoreExt.class,
      gw.pc.community.entity.OrganizationSearchCriteriaCoreExt.class,
      com.elnovio.pc.domain.account.impl.AccountImpl.class,
      com.elnovio.pc.domain.policy.period.impl.PolicyPeriodImpl.class,
      com.elnovio.pc.system.internal.PolicyTermInternal.class,
      com.elnovio.pc.system.internal.PolicyLocationInternal.class,
      com.elnovio.pc.system.internal.PolicyPeriodWorkflowInternal.class,
      com.elnovio.pc.system.internal.AuditInformationInternal.class));

  private final Class<?> _class;
  private Map<String, IEntityPropertyInfo> _properties;

  private EntityType(Class<?> entityClass) {
    _class = entityClass;
  }

  public static EntityType of(Class<?> entityClass) {
    return TYPES.computeIfAbsent(entityClass, EntityType::new);
  }

  public Class<?> getBackingClass() {
    return _class;
  }

  /** The interfaces an instance's proxy implements: the entity and the views that extend it or one of its parents. */
  public Class<?>[] getProxyInterfaces() {
    List<Class<?>> result = new ArrayList<>();
    result.add(_class);
    for (Class<?> view : VIEWS) {
      for (Class<?> parent : view.getInterfaces()) {
        if (parent.isAssignableFrom(_class) && !result.contains(view)) {
          result.add(view);
        }
      }
    }
    return result.toArray(new Class<?>[0]);
  }

  public boolean isAssignableFrom(IEntityType other) {
    return _class.isAssignableFrom(other.getBackingClass());
  }

  public String getName() {
    return "entity." + getRelativeName();
  }

  public String getRelativeName() {
    return _class.getSimpleName();
  }

  public ITypeInfo getTypeInfo() {
    return this;
  }

  public IMethodInfo getMethod(CharSequence methodName, IType... params) {
    return IMethodInfo.of(_class, methodName, params);
  }

  public IPropertyInfo getProperty(CharSequence propName) {
    return properties().get(propName.toString());
  }

  public List<? extends IPropertyInfo> getProperties() {
    return new ArrayList<>(properties().values());
  }

  private synchronized Map<String, IEntityPropertyInfo> properties() {
    if (_properties == null) {
      Map<String, IEntityPropertyInfo> props = new LinkedHashMap<>();
      Class<?>[] interfaces = getProxyInterfaces();
      for (Class<?> iface : interfaces) {
        for (Method m : iface.getMethods()) {
          addGetter(props, m);
        }
      }
      for (Class<?> iface : interfaces) {
        for (Field f : iface.getFields()) {
          try {
            addReference(props, f.get(null));
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
      _properties = props;
    }
    return _properties;
  }

  private void addGetter(Map<String, IEntityPropertyInfo> props, Method m) {
    String name = propertyName(m);
    if (name != null && !props.containsKey(name)) {
      Class<?> type = m.getReturnType();
      if (type.isArray() && Bean.class.isAssignableFrom(type.getComponentType())) {
        props.put(name, new ArrayProperty(this, name, type.getComponentType(), null));
      } else {
        props.put(name, new ColumnProperty(this, name));
      }
    }
  }

  private void addReference(Map<String, IEntityPropertyInfo> props, Object ref) {
    if (ref instanceof ArrayPropertyReference) {
      ArrayPropertyReference a = (ArrayPropertyReference) ref;
      props.put(a.getName(), new ArrayProperty(this, a.getName(), a.getElementClass(), a.getForeignKey()));
    } else if (ref instanceof PropertyReference && !props.containsKey(((PropertyReference) ref).getName())) {
      props.put(((PropertyReference) ref).getName(), new ColumnProperty(this, ((PropertyReference) ref).getName()));
    }
  }

  private static String propertyName(Method m) {
    if (m.isDefault() || Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0) {
      return null;
    }
    String n = m.getName();
    if (n.startsWith("get") && n.length() > 3 && m.getReturnType() != void.class) {
      return n.substring(3);
    }
    if (n.startsWith("is") && n.length() > 2 && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
      return n.substring(2);
    }
    return null;
  }

  @Override
  public String toString() {
    return getName();
  }

  private static class Property implements IEntityPropertyInfo {
    private final EntityType _owner;
    private final String _name;

    Property(EntityType owner, String name) {
      _owner = owner;
      _name = name;
    }

    public String getName() {
      return _name;
    }

    public IType getOwnersType() {
      return _owner;
    }

    @Override
    public String toString() {
      return _owner.getRelativeName() + "." + _name;
    }
  }

  private static class ColumnProperty extends Property implements IColumnPropertyInfo {
    ColumnProperty(EntityType owner, String name) {
      super(owner, name);
    }
  }

  private static class ArrayProperty extends Property implements IArrayPropertyInfo {
    private final Class<?> _element;
    private final String _foreignKey;

    ArrayProperty(EntityType owner, String name, Class<?> element, String foreignKey) {
      super(owner, name);
      _element = element;
      _foreignKey = foreignKey;
    }

    public IEntityType getArrayElementType() {
      return EntityType.of(_element);
    }

    public String getForeignKeyName() {
      return _foreignKey;
    }
  }
}
