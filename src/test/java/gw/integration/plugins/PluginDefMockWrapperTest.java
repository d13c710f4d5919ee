/*
 * Checks that PluginDefMockWrapper names a definition after its plugin interface and registers the
 * given instance, so Plugins.get returns that same object.
 */
package gw.integration.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.plugin.Plugins;

import org.junit.Test;

public class PluginDefMockWrapperTest {
  interface IGreetingPlugin extends InternalPlugin {
  }

  @Test
  public void definitionIsNamedAfterTheInterfaceAndServedByTheRegistry() {
    IGreetingPlugin plugin = new IGreetingPlugin() { };
    PluginDefMockWrapper definition = new PluginDefMockWrapper(IGreetingPlugin.class, plugin);
    // The name is the nested interface's simple name qualified by its enclosing class, without the
    // package.
    assertEquals("PluginDefMockWrapperTest.IGreetingPlugin", definition.getName());
    assertSame(plugin, Plugins.get(IGreetingPlugin.class));
  }
}
