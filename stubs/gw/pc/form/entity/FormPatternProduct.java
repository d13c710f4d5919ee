// Stand-in for the platform's FormPatternProduct entity: a product a form pattern applies to, by product code.
package gw.pc.form.entity;

import gw.entity.EntityTypeReference;
import gw.entity.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

public interface FormPatternProduct extends KeyableBean {
  EntityTypeReference<FormPatternProduct> TYPE = new EntityTypeReference<>(FormPatternProduct.class);
  PropertyReference PRODUCTCODE_PROP = new PropertyReference(FormPatternProduct.class, "ProductCode");
}
