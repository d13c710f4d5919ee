// Stand-in for the platform's type system: finds an entity type by its full name "entity.X" among
// the packages that hold the entity interfaces.
package gw.lang.reflect;

import gw.entity.EntityType;

import java.util.List;

public final class TypeSystem {
  private static final String ENTITY_PREFIX = "entity.";
  private static final List<String> ENTITY_PACKAGES = List.of(
      "gw.pl.contact.entity", "gw.pc.contact.entity", "gw.pc.coverage.entity", "gw.pc.productmodel.entity",
      "gw.pc.availability.entity");

  private TypeSystem() {
  }

  /** The entity type of that name, or null when no entity has it. */
  public static IType getByFullName(String fullName) {
    if (!fullName.startsWith(ENTITY_PREFIX)) {
      return null;
    }
    String name = fullName.substring(ENTITY_PREFIX.length());
    for (String pkg : ENTITY_PACKAGES) {
      try {
        return EntityType.of(Class.forName(pkg + "." + name));
      } catch (ClassNotFoundException e) {
        // not in this package; try the next
      }
    }
    return null;
  }
}
