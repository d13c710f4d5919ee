// Stand-in for the platform's type system: finds an entity type by its full name "entity.X" among
// the packages that hold the entity interfaces; gives the type of a Java class or of an object.
package gw.lang.reflect;

import gw.entity.EntityType;
import gw.pl.persistence.core.Bean;

import java.util.List;

public final class TypeSystem {
  private static final String ENTITY_PREFIX = "entity.";
  /** The packages that hold entity interfaces; an entity in a new package needs its package here. */
  private static final List<String> ENTITY_PACKAGES = List.of(
      "gw.pc.account.entity", "gw.pc.activity.entity", "gw.pc.assignment.entity", "gw.pc.availability.entity",
      "gw.pc.community.entity", "gw.pc.contact.entity", "gw.pc.coverage.entity", "gw.pc.form.entity",
      "gw.pc.history.entity", "gw.pc.job.entity", "gw.pc.messaging.entity", "gw.pc.note.entity",
      "gw.pc.policy.entity", "gw.pc.policy.lines.entity", "gw.pc.policy.period.entity", "gw.pc.product.entity",
      "gw.pc.question.entity", "gw.pc.billing.entity",
      "gw.pc.productmodel.entity", "gw.pc.statistics.entity", "gw.pl.activity.entity",
      "gw.pl.assignment.entity", "gw.pl.community.entity", "gw.pl.contact.entity", "gw.pl.history.entity",
      "gw.pl.messaging.entity", "gw.pl.note.entity", "gw.pl.security.entity", "gw.pl.statistics.entity");

  private TypeSystem() {
  }

  public static IType get(Class<?> javaClass) {
    return new JavaType(javaClass);
  }

  /** The type of the object: its entity type for a bean, its Java type otherwise. */
  public static IType getFromObject(Object object) {
    return object instanceof Bean ? ((Bean) object).getIntrinsicType() : get(object.getClass());
  }

  /** The entity type "entity.X", or the Java class of that name; null when neither exists. */
  public static IType getByFullNameIfValid(String fullName) {
    IType type = getByFullName(fullName);
    if (type == null && !fullName.startsWith(ENTITY_PREFIX)) {
      try {
        type = get(Class.forName(fullName));
      } catch (ClassNotFoundException e) {
        return null;
      }
    }
    return type;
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

  /** The entity type of that relative name ("X" for "entity.X"). */
  public static IType getByRelativeName(String relativeName) throws ClassNotFoundException {
    IType type = getByFullName(ENTITY_PREFIX + relativeName);
    if (type == null) {
      throw new ClassNotFoundException(relativeName);
    }
    return type;
  }
}
