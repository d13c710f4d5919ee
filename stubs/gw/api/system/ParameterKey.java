// Stand-in for the platform's configuration parameter key: a parameter's name and default value.
package gw.api.system;

public final class ParameterKey {
  private final String _name;
  private final Object _defaultValue;

  public ParameterKey(String name, Object defaultValue) {
    _name = name;
    _defaultValue = defaultValue;
  }

  public String getName() {
    return _name;
  }

  public Object getDefaultValue() {
    return _defaultValue;
  }
}
