// Stand-in for the platform's system configuration: parameter values by key, the key's default
// until a value is set.
package gw.api.system;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SystemConfiguration {
  private final Map<String, Object> _values = new ConcurrentHashMap<>();

  public void setParameterValue(ParameterKey key, Object value) {
    _values.put(key.getName(), value);
  }

  public Object getParameterValue(ParameterKey key) {
    return _values.getOrDefault(key.getName(), key.getDefaultValue());
  }
}
