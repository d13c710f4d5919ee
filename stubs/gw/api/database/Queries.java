// Stand-in for the platform's query factory.
package gw.api.database;

import gw.entity.IEntityType;

public final class Queries {
  private Queries() {
  }

  public static <T> Query<T> createQuery(IEntityType type) {
    return new Query<>(type);
  }
}
