/*
 * Registers a plugin mock under the short class name of its interface, with the package stripped,
 * passing the interface as a raw Class.
 */
package gw.integration.plugins;

import com.elnovio.pl.system.integration.plugins.PluginDefMock;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import org.apache.commons.lang.ClassUtils;

public class PluginDefMockWrapper extends PluginDefMock {
  public PluginDefMockWrapper(Class<? extends InternalPlugin> pluginInterface, InternalPlugin plugin) {
    super(ClassUtils.getShortClassName(pluginInterface), (Class) pluginInterface, plugin);
  }
}
