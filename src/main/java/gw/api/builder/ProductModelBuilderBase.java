/*
 * Builds product-model objects by recording populator steps and replaying them, sorted by order,
 * against a new instance of the skeleton class each time create runs. Each setter or array-add
 * call stores one populator under a key: a field, a name, a property or a fresh object. A later
 * call with the same key replaces the earlier step. Child builders are created inside parent
 * populators with the same ProductModelBuilderContext, so a whole object tree collects in one
 * context. commitAndRefreshProductModel then loads that tree into the product model and commits
 * the bundle. Public IDs come from a static counter kept per skeleton class.
 */
package gw.api.builder;

import com.elnovio.pc.api.productmodel.ClausePatternInternal;
import com.elnovio.pc.api.productmodel.CovTermPatternInternal;
import com.elnovio.pc.api.productmodel.ProductModelObjectBase;
import com.elnovio.pc.domain.productmodel.ProductModelLookupOwner;
import com.elnovio.pc.domain.productmodel.impl.ProductModelImpl;
import com.elnovio.pc.domain.productmodel.type.ProductModelTypeLoader;
import com.elnovio.pc.domain.productmodel.type.skeleton.ProductModelLinkField;
import com.elnovio.pc.system.dependency.PCDependencies;
import com.elnovio.pc.system.dependency.PCTypeloaderDependencies;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.productmodel.ChoiceCovTermPattern;
import gw.api.productmodel.ClausePattern;
import gw.api.productmodel.CovTermPattern;
import gw.api.productmodel.DirectCovTermPattern;
import gw.api.productmodel.ProductModelArrayField;
import gw.api.productmodel.ProductModelClass;
import gw.api.productmodel.ProductModelField;
import gw.api.productmodel.TypekeyCovTermPattern;
import gw.api.system.PCLoggerCategory;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang.StringUtils;

/**
 * Builder for creation of a new {@link ProductModelClass} instance.
 * <p/>
 * The builder allows for customisation of fields and linked objects at the same time as construction of the object.
 * <p/>
 * Sub-classes specialise this so :
 * <p/>T = the type of object the builder returns
 * <p/>B = the type of the builder itself
 *
 */
@SuppressWarnings("unchecked")
public abstract class ProductModelBuilderBase<T extends ProductModelClass, B extends ProductModelBuilderBase> {

  /**
   * Static and shared by all subclasses; it serialises only the first-time creation of a class's
   * counter in _maxEntityCountMap, not each increment.
   */
  protected static final ReentrantLock _staticLock = new ReentrantLock();

  /**
   * Steps are sorted ascending, so order 0 field steps run before order 5 array steps; for
   * example, a code set with set(...) is on the parent before array populators copy bean.getCode()
   * into their children.
   */
  protected static final int DEFAULT_ORDER = 0;
  protected static final int DEFAULT_ARRAY_ORDER = 5;
  /**
   * Instantiated once per create call by createBean.
   */
  private Class<? extends T> _skeletonClass;
  /**
   * Insertion order is kept, and Collections.sort is stable, so steps with equal order run in the
   * order they were added.
   */
  private final LinkedHashMap<Object, BuilderStep> _steps = new LinkedHashMap<>();
  /**
   * Null until create runs; ProductModelFKPopulator reads it from another builder to link to the
   * object that builder made.
   */
  private T _lastCreatedBean;

  /**
   * Abstract classes are rejected here because createBean could never instantiate them.
   */
  protected ProductModelBuilderBase(Class<? extends T> skeletonClass) {
    if (Modifier.isAbstract(skeletonClass.getModifiers())) {
      throw new IllegalArgumentException("Cannot create a builder with abstract type " + skeletonClass);
    }

    _skeletonClass = skeletonClass;
  }


  /**
   * One counter per skeleton class; a class's first number is 1.
   */
  private static Map<Class, AtomicInteger> _maxEntityCountMap = new ConcurrentHashMap<>();

  /**
   * The lock is taken only when no counter exists, and the map is checked again under it, so two
   * threads cannot each put a new counter and lose numbers; after that, getAndIncrement alone
   * keeps the numbers unique, giving 1, 2, 3 for successive calls.
   */
  private static int getNextNumber(Class cls) {
    AtomicInteger integer = _maxEntityCountMap.get(cls);
    if (integer == null) {
      _staticLock.lock();
      try {
        integer = _maxEntityCountMap.get(cls);
        if (integer == null) {
          integer = new AtomicInteger(1);
          _maxEntityCountMap.put(cls, integer);
        }
      }
      finally {
        _staticLock.unlock();
      }
    }
    return integer.getAndIncrement();
  }


  /**
   * Each call builds a new object from the same recorded steps, so one builder can produce several
   * objects; _lastCreatedBean always points to the newest.
   */
  public final T create(ProductModelBuilderContext context) {

    // Subclasses may override createBean, so a null result is rejected before any step runs.
    _lastCreatedBean = createBean();
    if (_lastCreatedBean == null) {
      throw new RuntimeException("DataBuilder.createBean() returned null in builder: " + this);
    }

    ((ProductModelObjectBase) _lastCreatedBean).setPublicID(ClassUtil.getNameNoPackage(_skeletonClass) + "_" + getNextNumber(_skeletonClass));

    // The generated ID "ClassName_N" is set before the steps run, so a PUBLIC_ID step from
    // withPublicId overwrites it.
    ArrayList<BuilderStep> orderedSteps = new ArrayList<>(_steps.values());
    Collections.sort(orderedSteps);
    for (BuilderStep step : orderedSteps) {
      step._populator.execute(_lastCreatedBean, context);
    }

    // Nested builders run create inside the steps above, so children are registered in the context
    // before their parent.
    context.addProductModelObject(_lastCreatedBean);

    return _lastCreatedBean;
  }

  /**
   * Calls the no-argument constructor and then applies default values; checked reflection
   * exceptions are wrapped unchecked.
   */
  protected T createBean() {
    try {
      T obj = _skeletonClass.newInstance();
      ((ProductModelObjectBase) obj).initDefaultValues();
      return obj;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Blank or null IDs are ignored, which keeps the generated counter ID.
   */
  public B withPublicId(String publicId) {
    if (StringUtils.isNotBlank(publicId)) {
      set(ProductModelObjectBase.PUBLIC_ID, publicId);
    }
    return (B) this;
  }

  /**
   * The key is removed before the put because put on an existing key would keep the old insertion
   * position; removing it moves the replacement step to the end among steps of equal order.
   */
  protected final void addPopulator(Object id, int order, ProductModelPopulator<? super T> populator) {
    if (_steps.containsKey(id)) {
      _steps.remove(id);
    }
    _steps.put(id, new BuilderStep(populator, order));
  }

  protected final void addPopulator(Object id, ProductModelPopulator<? super T> populator) {
    addPopulator(id, DEFAULT_ORDER, populator);
  }

  /**
   * A new Object key can never collide, so the step can be replaced or removed only through the
   * returned id.
   */
  protected final Object addPopulator(int order, ProductModelPopulator<? super T> populator) {
    Object id = new Object();
    addPopulator(id, order, populator);
    return id;
  }

  /**
   * Unlike set with a builder, this populator does not create the linked object; it needs the
   * other builder to have been created earlier through its own container.
   */
  protected <L extends ProductModelClass, O extends ProductModelClass> ProductModelFKPopulator<L, O> createFKPopulator(ProductModelLinkField<L, O> skeletonField, ProductModelBuilderBase<L, ? extends ProductModelBuilderBase> builderBase) {
    return new ProductModelFKPopulator<>(skeletonField, builderBase);
  }

  protected final Object addPopulator(ProductModelPopulator<? super T> populator) {
    return addPopulator(DEFAULT_ORDER, populator);
  }

  protected final void removePopulator(Object id) {
    _steps.remove(id);
  }

  protected final ProductModelPopulator<T> getPopulator(Object id) {
    BuilderStep step = _steps.get(id);
    // The double cast through a wildcard is needed to narrow the stored ProductModelClass
    // populator to this builder's T.
    return step == null ? null : (ProductModelPopulator<T>) (ProductModelPopulator<?>) step._populator;
  }

  /**
   * Removes whatever step is keyed by this exact string, such as an array populator added under
   * that name.
   */
  protected final void nullOutPreviousValue(String propertyName) {
    _steps.remove(propertyName);
  }

  protected final <V> void set(ProductModelField<V, ? super T> field, V value) {
    set(DEFAULT_ORDER, field, value);
  }

  protected final <L extends ProductModelClass> void set(ProductModelLinkField<L, ? super T> skeletonField, ProductModelBuilderBase<L, ? extends ProductModelBuilderBase> value) {
    set(DEFAULT_ORDER, skeletonField, value);
  }

  /**
   * Keyed by the field object, so setting the same field twice keeps only the last value and
   * order.
   */
  protected final <V> void set(int order, ProductModelField<V, ? super T> field, V value) {
    addPopulator(field, order, new ReflectiveFieldPopulator(field, value));
  }

  protected final <L extends ProductModelClass> void set(int order, ProductModelLinkField<L, ? super T> skeletonField, ProductModelBuilderBase<L, ? extends ProductModelBuilderBase> value) {
    // The linked builder is created only when this step executes, inside the parent's create.
    addPopulator(skeletonField, order, new ReflectiveBuilderFieldPopulator(skeletonField, value));
  }

  /**
   * Null before the first create; after several creates it holds only the latest object.
   */
  public final T getLastCreatedBean() {
    return _lastCreatedBean;
  }

  protected final <O extends ProductModelClass, B extends ProductModelBuilderBase> void addArrayElement(String arrayName, ProductModelLinkField<? super T, O> field, ProductModelBuilderBase<? extends O, B> element) {
    addArrayElement(arrayName, field, element, DEFAULT_ARRAY_ORDER);
  }

  protected final <O extends ProductModelClass> void addArrayElement(String arrayName, ProductModelLinkField<? super T, O> field, O element) {
    addArrayElement(arrayName, field, element, DEFAULT_ARRAY_ORDER);
  }

  protected final <A extends ProductModelClass, B extends ProductModelBuilderBase> void addArrayElement(ProductModelArrayField<A, ? super T> field, ProductModelBuilderBase<? extends A, B> element) {
    addArrayElement(field, element, DEFAULT_ARRAY_ORDER);
  }

  /**
   * Contained arrays are keyed by field.getName(); the first call creates the populator with the
   * given order, and later calls only append elements, so their order arguments have no effect.
   */
  protected final <A extends ProductModelClass, B extends ProductModelBuilderBase> void addArrayElement(ProductModelArrayField<A, ? super T> field, ProductModelBuilderBase<? extends A, B> element, int order) {
    ProductModelPopulator<? super T> populator = getPopulator(field.getName());
    if (populator == null) {
      populator = new ProductModelContainedArrayPopulator<>(field);
      addPopulator(field.getName(), order, populator);
    }
    // The name key may already hold a step of another kind; that mismatch is refused instead of
    // being silently replaced.
    if (!(populator instanceof ProductModelContainedArrayPopulator)) {
      throw new IllegalStateException("Property " + field.getName() + " is not mapped to a " + ProductModelContainedArrayPopulator.class.getName());
    }
    ((ProductModelContainedArrayPopulator) populator).addArrayElement(element);

  }

  /**
   * Virtual arrays are keyed by the caller's arrayName; each element is linked by setting its
   * back-pointer field to the parent's code.
   */
  protected final <O extends ProductModelClass, B extends ProductModelBuilderBase> void addArrayElement(String arrayName, ProductModelLinkField<? super T, O> field, ProductModelBuilderBase<? extends O, B> element,
                                                                                                        int order) {
    ProductModelPopulator<? super T> populator = getPopulator(arrayName);
    if (populator == null) {
      populator = new ProductModelVirtualArrayPopulator<>(field);
      addPopulator(arrayName, order, populator);
    }
    if (!(populator instanceof ProductModelVirtualArrayPopulator)) {
      throw new IllegalStateException("Property " + arrayName + " is not mapped to a " + ProductModelVirtualArrayPopulator.class.getName());
    }
    ((ProductModelVirtualArrayPopulator) populator).addArrayElement(element);
  }

  /**
   * Takes an already built object instead of a builder; execute only sets its back pointer and
   * does not create it.
   */
  protected final <O extends ProductModelClass> void addArrayElement(String arrayName, ProductModelLinkField<? super T, O> field, O element,
                                                                     int order) {
    ProductModelPopulator<? super T> populator = getPopulator(arrayName);
    if (populator == null) {
      populator = new ProductModelVirtualArrayPopulator<>(field);
      addPopulator(arrayName, order, populator);
    }
    if (!(populator instanceof ProductModelVirtualArrayPopulator)) {
      throw new IllegalStateException("Property " + arrayName + " is not mapped to a " + ProductModelVirtualArrayPopulator.class.getName());
    }
    ((ProductModelVirtualArrayPopulator) populator).addArrayElement(element);
  }

  /**
   * Lookup rows are added at DEFAULT_ARRAY_ORDER, after order 0 field steps, so the owner's code
   * is set before it is copied into each row.
   */
  protected final void addLookupArrayElement(IEntityPropertyInfo codeProperty, ProductModelLookupBuilder lookupBuilder) {
    addBeanArrayElement(codeProperty, lookupBuilder, DEFAULT_ARRAY_ORDER);
  }

  /**
   * Keyed by the property object itself, with the same first-call-sets-order rule as the other
   * array methods.
   */
  protected final void addBeanArrayElement(IEntityPropertyInfo property, ProductModelLookupBuilder lookupBuilder, int order) {
    ProductModelPopulator populator = getPopulator(property);
    if (populator == null) {
      populator = new LookupArrayPopulator(property);
      addPopulator(property, order, populator);
    }
    if (!(populator instanceof LookupArrayPopulator)) {
      throw new IllegalStateException("Property " + property + " is not mapped to a " + LookupArrayPopulator.class.getName());
    }
    ((LookupArrayPopulator) populator).addArrayElement(lookupBuilder);
  }

  /**
   * Uses a fresh bundle and context, so only objects built by this call are committed.
   */
  public T createAndCommit() {
    ProductModelBuilderContext context = new ProductModelBuilderContext(new EntityBundleImpl());
    T result = create(context);
    context.commitAndRefreshProductModel();
    PCLoggerCategory.BUILDER.info("Created new Product Model : " + ((ProductModelObjectBase) result).getIdentifyingString());
    return result;
  }

  /**
   * Sorting compares only _order; populators have no ordering of their own.
   */
  private static class BuilderStep implements Comparable<BuilderStep>, Cloneable {

    private ProductModelPopulator<ProductModelClass> _populator;
    private final int _order;

    public BuilderStep(ProductModelPopulator<?> populator, int order) {
      _populator = (ProductModelPopulator<ProductModelClass>) populator;
      _order = order;
    }

    @Override
    public int compareTo(BuilderStep o) {
      // Equal orders compare as 0, which lets the stable sort keep insertion order among them.
      return _order < o._order ? -1 : _order == o._order ? 0 : 1;
    }
  }

  /**
   * Holds child builders or existing objects that refer back to their parent through a link field
   * holding the parent's code.
   */
  protected static class ProductModelVirtualArrayPopulator<L extends ProductModelClass, O extends ProductModelClass> implements ProductModelPopulator<L> {

    private ProductModelLinkField<L, O> _backPointerField;

    private List _elements = new ArrayList();

    private ProductModelVirtualArrayPopulator(ProductModelLinkField<L, O> backPointerField) {
      _backPointerField = backPointerField;
    }

    @Override
    public void execute(L bean, ProductModelBuilderContext context) {
      for (Object o : _elements) {
        if (o instanceof ProductModelBuilderBase) {
          ((ProductModelBuilderBase) o).addPopulator(new ReflectiveFieldPopulator(_backPointerField, bean.getCode()));
          ((ProductModelBuilderBase) o).create(context);
        }
        else if (o instanceof ProductModelClass) {
          // Existing objects are not created or registered; only their back-pointer field is set.
          _backPointerField.set((ProductModelClass) o, bean.getCode());
        }
        else {
          // Any other element type fails when the parent is created, not when it is added.
          throw new IllegalArgumentException(o.getClass().getName());
        }
      }
    }

    public void addArrayElement(O element) {
      _elements.add(element);
    }

    public <B extends ProductModelBuilderBase> void addArrayElement(ProductModelBuilderBase<? extends O, B> element) {
      _elements.add(element);
    }

    public List getElements() {
      return _elements;
    }
  }

  /**
   * Builds each child through its builder and adds it to the parent's array field.
   */
  protected static class ProductModelContainedArrayPopulator<A extends ProductModelClass, O extends ProductModelClass> implements ProductModelPopulator<O> {

    private ProductModelArrayField<A, O> _arrayField;

    private List _elements = new ArrayList();

    private ProductModelContainedArrayPopulator(ProductModelArrayField<A, O> arrayField) {
      _arrayField = arrayField;
    }

    @Override
    public void execute(O bean, ProductModelBuilderContext context) {
      for (Object o : _elements) {
        if (o instanceof ProductModelBuilderBase) {
          A child = (A) ((ProductModelBuilderBase) o).create(context);
          _arrayField.add(bean, child);
        }
        else if (o instanceof ProductModelObjectBase) {
          // Plain objects are accepted by addArrayElement(O) but refused here, so only builder
          // elements can be used in a contained array.
          throw new IllegalArgumentException(o.getClass().getName());
        }
        else {
          throw new IllegalArgumentException(o.getClass().getName());
        }
      }
    }

    public void addArrayElement(O element) {
      _elements.add(element);
    }

    public <B extends ProductModelBuilderBase> void addArrayElement(ProductModelBuilderBase<? extends A, B> element) {
      _elements.add(element);
    }

    public List getElements() {
      return _elements;
    }
  }

  /**
   * An inner class, so it stays tied to the builder that created it.
   */
  public class ProductModelFKPopulator<L extends ProductModelClass, O extends ProductModelClass> implements ProductModelPopulator<O> {

    private ProductModelLinkField<L, O> _field;
    private ProductModelBuilderBase<L, ? extends ProductModelBuilderBase> _builder;

    public <B extends ProductModelBuilderBase> ProductModelFKPopulator(ProductModelLinkField<L, O> field, ProductModelBuilderBase<L, B> builder) {
      _field = field;
      _builder = builder;
    }

    @Override
    public void execute(O bean, ProductModelBuilderContext context) {
      L value = _builder.getLastCreatedBean();
      // Fails when the referenced builder has not yet run create in this build, for example when
      // it was never added to a parent that creates it, or when it runs later in the step order.
      if (value == null) {
        throw new RuntimeException("The builder of type " + _builder.getClass().getName() + " cannot be used to set property " + _field.getName() + " because its create() method was not invoked. " +
                "Did you forget to add the builder to its primary container?");
      }
      _field.set(bean, value.getCode());
    }
  }

  /**
   * Writes a fixed value captured when set was called; the same value is applied on every create.
   */
  private static final class ReflectiveFieldPopulator<V, O extends ProductModelClass> implements ProductModelPopulator<O> {

    private ProductModelField<V, O> _field;
    private V _value;

    private ReflectiveFieldPopulator(ProductModelField<V, O> field, V value) {
      _field = field;
      _value = value;
    }

    @Override
    public void execute(O bean, ProductModelBuilderContext context) {
      _field.set(bean, _value);
    }
  }

  /**
   * Each execution creates a new linked object, so repeated creates of the parent also produce new
   * linked objects.
   */
  private static final class ReflectiveBuilderFieldPopulator<L extends ProductModelClass, O extends ProductModelClass> implements ProductModelPopulator<O> {

    private ProductModelLinkField<L, O> _field;
    private ProductModelBuilderBase<L, ? extends ProductModelBuilderBase> _value;

    private ReflectiveBuilderFieldPopulator(ProductModelLinkField<L, O> field, ProductModelBuilderBase<L, ? extends ProductModelBuilderBase> value) {
      _field = field;
      _value = value;
    }

    @Override
    public void execute(O bean, ProductModelBuilderContext context) {
      _field.set(bean, _value.create(context).getCode());
    }
  }

  /**
   * Each lookup builder makes one bean in the context's bundle for the owner, then the configured
   * code column is set to the owner's code.
   */
  private static class LookupArrayPopulator implements ProductModelPopulator<ProductModelLookupOwner> {
    private List<ProductModelLookupBuilder> _builders = new ArrayList<>();
    private IEntityPropertyInfo _codeColumn;

    private LookupArrayPopulator(IEntityPropertyInfo codeColumn) {
      _codeColumn = codeColumn;
    }

    public void addArrayElement(ProductModelLookupBuilder builder) {
      _builders.add(builder);
    }

    @Override
    public void execute(ProductModelLookupOwner bean, ProductModelBuilderContext context) {
      for (ProductModelLookupBuilder builder : _builders) {
        Bean lookupBean = builder.create(bean, context);
        lookupBean.setFieldValue(_codeColumn, ((ProductModelObjectBase) bean).getCode());
      }
    }
  }

  public interface ProductModelPopulator<T> {
    void execute(T bean, ProductModelBuilderContext context);
  }
  
  /**
   * Clears the current product model's caches and returns it, so callers can go on using the same
   * instance.
   */
  public static ProductModelImpl clearCaches() {
    
    ProductModelImpl productModel = (ProductModelImpl) PCDependencies.getProductModel();
    productModel.clearCaches();
    return productModel;
  }


  /**
   * Collects every object created during one build and the bundle in which its lookup beans live.
   */
  public static class ProductModelBuilderContext {

    private Set<ProductModelClass> _productModelObjects = new HashSet<>();
    private EntityBundleImpl _bundle;

    public ProductModelBuilderContext(EntityBundleImpl bundle) {
      _bundle = bundle;
      // Allows read-only beans to be changed when this bundle is committed.
      _bundle.getCommitOptions().setAllowReadOnlyBeanChanges(true);
    }

    public void addProductModelObject(ProductModelClass pmObject) {
      _productModelObjects.add(pmObject);
    }

    public EntityBundleImpl getBundle() {
      return _bundle;
    }

    /**
     * Steps depend on each other: caches are cleared, objects are added to the skeleton loader,
     * missing coverage columns are assigned, top-level nodes are synced and registered, the type
     * loader is refreshed, and only then is the bundle committed.
     */
    public void commitAndRefreshProductModel() {

      ProductModelImpl productModel = clearCaches();

      productModel.getSkeletonLoader().addProductModelElements(_productModelObjects);

      // assign column names to clause patterns that do not have them
      for (ProductModelClass pmObject : _productModelObjects) {
        if (pmObject instanceof ClausePattern) {
          assignClauseColumns((ClausePattern) pmObject);
        }
      }

      for (ProductModelClass pmObject : _productModelObjects) {
        if (isTopLevelObject(pmObject)) {
          ((ProductModelObjectBase) pmObject).syncProductModelNode();
          PCTypeloaderDependencies.getProductModelNodeLoader().addNode(((ProductModelObjectBase) pmObject).getProductModelNode());
        }

      }
      ProductModelTypeLoader.instance().refreshed();

      _bundle.commit();
    }


    /**
     * An object is top level when no other registered object lists it in getAllObjects; each
     * candidate is checked against every object.
     */
    private boolean isTopLevelObject(ProductModelClass candidate) {
      for (ProductModelClass object : _productModelObjects) {
        if (!object.equals(candidate) && ((ProductModelObjectBase) object).getAllObjects().contains(candidate)) {
          return false;
        }
      }
      return true;
    }

    /**
     * The first pass collects explicit columns and checks that each exists on the clause subtype.
     * The second pass gives each unset term its prefix plus the lowest unused suffix. For example,
     * with DirectTerm1 set explicitly, two unset direct terms get DirectTerm2 and DirectTerm3.
     */
    private void assignClauseColumns(ClausePattern clausePattern) {
      Set<String> usedFields = new HashSet<>();

      ClausePatternInternal clausePatternInternal = (ClausePatternInternal) clausePattern;
      IEntityType clauseType = clausePatternInternal.getSubtypeType();

      for (CovTermPattern pattern : clausePatternInternal.getCovTerms()) {
        CovTermPatternInternal patternInternal = (CovTermPatternInternal) pattern;

        if (patternInternal.getCoverageColumn() != null) {
          usedFields.add(patternInternal.getCoverageColumn());
          IPropertyInfo property = clauseType.getTypeInfo().getProperty(patternInternal.getCoverageColumn());
          if (property == null) {
            throw new IllegalArgumentException("No field " + patternInternal.getCoverageColumn() + " found on " + clauseType.getRelativeName());
          }

        }

      }

      for (CovTermPattern pattern : clausePatternInternal.getCovTerms()) {

        CovTermPatternInternal patternInternal = (CovTermPatternInternal) pattern;

        if (patternInternal.getCoverageColumn() == null) {
          String prefix = getColumnPrefix(pattern);
          int suffix = 1;
          while (usedFields.contains(prefix + suffix)) {
            suffix++;
          }

          String coverageColumn = prefix + suffix;
          CovTermPattern.COVERAGE_COLUMN.set(patternInternal, coverageColumn);
          usedFields.add(coverageColumn);


          IPropertyInfo property = clauseType.getTypeInfo().getProperty(coverageColumn);
          // The generated column must also exist as a property on the clause subtype, otherwise
          // the build fails.
          if (property == null) {
            throw new IllegalArgumentException("No field " + patternInternal.getCoverageColumn() + " found on " + clauseType.getRelativeName());
          }

        }
      }
    }

    /**
     * Direct terms use one column family; choice and typekey terms share another, so they draw
     * suffixes from the same set; other kinds are refused.
     */
    private String getColumnPrefix(CovTermPattern pattern) {
      if (pattern instanceof DirectCovTermPattern) {
        return "DirectTerm";
      }
      else if (pattern instanceof ChoiceCovTermPattern || pattern instanceof TypekeyCovTermPattern) {
        return "ChoiceTerm";
      }
      else {
        throw new IllegalArgumentException(pattern.getClass().getName());
      }

    }

  }


}
