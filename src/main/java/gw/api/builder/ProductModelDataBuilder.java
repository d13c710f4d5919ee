package gw.api.builder;

import com.elnovio.pc.domain.productmodel.ProductModelBundle;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

/**
 * Builder for creation of an entity type that belongs in the product model bundle.
 */
public abstract class ProductModelDataBuilder<T extends Bean, B extends ProductModelDataBuilder<T, B>>
        extends DataBuilder<T, B> {

  protected ProductModelDataBuilder(IType type) {
    super(type);
  }

  /**
   * Uses a new product model bundle and commits it right after creating the bean.
   */
  public final T createAndCommitInProductModelBundle() {
    T productModelBean = create(new ProductModelBundle());
    productModelBean.getBundle().commit();
    return productModelBean;
  }
}
