// Stand-in for the platform's value generator: makes a value when a populator runs.
package gw.api.databuilder;

public interface ValueGenerator<T> {
  T create(BuilderContext context);
}
