// Stand-in for the platform's plugin registry: serves, for a plugin interface, the plugin of the
// last definition registered for it.
package gw.plugin;

import com.elnovio.pl.system.integration.plugins.PluginDefMock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Plugins {
  private static final Map<Class<?>, PluginDefMock> DEFINITIONS = new ConcurrentHashMap<>();

  private Plugins() {
  }

  public static void register(PluginDefMock definition) {
    DEFINITIONS.put(definition.getPluginInterface(), definition);
  }

  public static <T> T get(Class<T> pluginInterface) {
    PluginDefMock definition = DEFINITIONS.get(pluginInterface);
    return definition == null ? null : pluginInterface.cast(definition.getPlugin());
  }
}
