// Stand-in for the platform's value generator: makes a value when a populator runs.
package gw.api.databuilder;

import gw.lang.reflect.IType;

public interface ValueGenerator<T> {
  T create(BuilderContext context);

  /** The type of the values made. */
  IType getValueType();
}
