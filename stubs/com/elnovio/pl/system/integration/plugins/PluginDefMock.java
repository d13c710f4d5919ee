// Stand-in for the platform's mock plugin definition: a named implementation of a plugin
// interface, registered with the plugin registry when it is made.
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.plugin.Plugins;

public class PluginDefMock {
  private final String _name;
  private final Class<? extends InternalPlugin> _pluginInterface;
  private final InternalPlugin _plugin;

  public PluginDefMock(String name, Class<? extends InternalPlugin> pluginInterface, InternalPlugin plugin) {
    _name = name;
    _pluginInterface = pluginInterface;
    _plugin = plugin;
    Plugins.register(this);
  }

  public String getName() {
    return _name;
  }

  public Class<? extends InternalPlugin> getPluginInterface() {
    return _pluginInterface;
  }

  public InternalPlugin getPlugin() {
    return _plugin;
  }
}
