// Stand-in for the platform's product model type: the type of a pattern's instances, whose
// supertype is the entity type they are made as.
package gw.api.productmodel;

import gw.entity.IEntityType;

public interface IProductModelType {
  IEntityType getSupertype();
}
