// Stand-in for the platform's data builder: keeps populators ordered by priority (equal priorities
// in the order added; a property's populator is replaced by a later set and moves to the end),
// creates the bean with createBean(context), runs the populators in ascending order and remembers
// the last created bean.
package gw.api.databuilder;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.testharness.databuilder.BuilderContextImpl;
import com.elnovio.testharness.databuilder.populator.AdditiveArrayPopulator;
import com.elnovio.testharness.databuilder.populator.EntityPropertyPopulator;

import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class DataBuilder<T extends Bean, B extends DataBuilder<T, B>> implements ValueGenerator<T> {
  private static final int DEFAULT_PRIORITY = 0;
  private static final int DEFAULT_ARRAY_PRIORITY = 5;

  private final IEntityType _type;
  private final Map<Object, Step> _steps = new LinkedHashMap<>();
  private T _lastCreatedBean;

  public DataBuilder(IType type) {
    _type = (IEntityType) type;
  }

  public IType getValueType() {
    return _type;
  }

  public B set(IPropertyInfo property, Object value) {
    return set(DEFAULT_PRIORITY, property, value);
  }

  public B set(int priority, IPropertyInfo property, Object value) {
    return addPopulator(property.getName(), priority, new EntityPropertyPopulator<T>(property, value));
  }

  public B addArrayElement(IArrayPropertyInfo property, Object element) {
    return addArrayElement(property, element, DEFAULT_ARRAY_PRIORITY);
  }

  public B addArrayElement(IArrayPropertyInfo property, Object element, int priority) {
    Step step = _steps.get(property.getName());
    if (step != null && step.populator instanceof EntityPropertyPopulator) {
      ((EntityPropertyPopulator<T>) step.populator).addArrayElement(element);
      return (B) this;
    }
    return addPopulator(property.getName(), priority, new AdditiveArrayPopulator<T>(property, element));
  }

  /** Adds one more element to the array, after those added before. */
  protected B addAdditiveArrayElement(IArrayPropertyInfo property, ValueGenerator<?> element) {
    return addArrayElement(property, element);
  }

  /** A value generator that gives this plain value. */
  protected static <V> ValueGenerator<V> wrapValue(V value) {
    return new ValueGenerator<V>() {
      public V create(BuilderContext context) {
        return value;
      }

      public IType getValueType() {
        return TypeSystem.get(value.getClass());
      }
    };
  }

  /** A value generator that gives this existing bean. */
  protected static <V extends Bean> ValueGenerator<V> wrapBean(V bean) {
    return new ValueGenerator<V>() {
      public V create(BuilderContext context) {
        return bean;
      }

      public IType getValueType() {
        return bean.getIntrinsicType();
      }
    };
  }

  public B addPopulator(BeanPopulator<? super T> populator) {
    return addPopulator(DEFAULT_PRIORITY, populator);
  }

  public B addPopulator(int priority, BeanPopulator<? super T> populator) {
    return addPopulator(new Object(), priority, populator);
  }

  public B addPopulator(IPropertyInfo property, BeanPopulator<? super T> populator) {
    int priority = property instanceof IArrayPropertyInfo ? DEFAULT_ARRAY_PRIORITY : DEFAULT_PRIORITY;
    return addPopulator(property.getName(), priority, populator);
  }

  private B addPopulator(Object id, int priority, BeanPopulator<? super T> populator) {
    _steps.remove(id);
    _steps.put(id, new Step(priority, populator));
    return (B) this;
  }

  public BeanPopulator<? super T> getPopulator(IPropertyInfo property) {
    Step step = _steps.get(property.getName());
    return step == null ? null : (BeanPopulator<? super T>) step.populator;
  }

  protected T createBean(BuilderContext context) {
    return (T) context.getBundle().newBeanInstance(_type);
  }

  public T create(BuilderContext context) {
    T bean = createBean(context);
    if (bean == null) {
      throw new RuntimeException("DataBuilder.createBean() returned null in builder: " + this);
    }
    _lastCreatedBean = bean;
    IArrayPropertyInfo parentArray = context instanceof BuilderContextImpl ? ((BuilderContextImpl) context).getParentArray() : null;
    if (parentArray != null) {
      // An array element is linked to its owner before its populators run, so they can read it.
      InternalMethods.asBeanInternal(context.getParentBean()).addArrayElement(parentArray, bean);
    }
    List<Step> ordered = new ArrayList<>(_steps.values());
    ordered.sort(Comparator.comparingInt(s -> s.priority));
    for (Step step : ordered) {
      ((BeanPopulator<T>) step.populator).execute(bean);
    }
    if (parentArray != null) {
      // And again after them, so that a populator setting the owner link cannot take it out.
      InternalMethods.asBeanInternal(context.getParentBean()).addArrayElement(parentArray, bean);
    }
    return bean;
  }

  public T create(Bundle bundle) {
    return create(new BuilderContextImpl(bundle));
  }

  /** Creates the bean in a new bundle and commits it. */
  public T create() {
    return createAndCommit();
  }

  public T createAndCommit() {
    Bundle bundle = new EntityBundleImpl();
    T bean = create(bundle);
    bundle.commit();
    return bean;
  }

  /** Creates the bean in a new bundle and commits it. */
  public T createAndCommitInNewBundle() {
    return createAndCommit();
  }

  public T getLastCreatedBean() {
    return _lastCreatedBean;
  }

  private static final class Step {
    final int priority;
    final BeanPopulator<?> populator;

    Step(int priority, BeanPopulator<?> populator) {
      this.priority = priority;
      this.populator = populator;
    }
  }
}
