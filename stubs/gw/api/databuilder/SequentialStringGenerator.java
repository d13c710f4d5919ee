// Stand-in for the platform's sequential string generator: each value is the prefix followed by
// the next number of a counter kept per prefix for the JVM.
package gw.api.databuilder;

import gw.api.system.database.SequenceUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class SequentialStringGenerator implements ValueGenerator<String> {
  private final String _prefix;

  public SequentialStringGenerator(String prefix) {
    _prefix = prefix;
  }

  public String create(BuilderContext context) {
    return _prefix + SequenceUtil.next(1, "SequentialStringGenerator:" + _prefix);
  }

  public IType getValueType() {
    return TypeSystem.get(String.class);
  }
}
