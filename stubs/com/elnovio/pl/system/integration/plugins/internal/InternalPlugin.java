// Stand-in for the platform's plugin marker: every plugin interface extends it.
package com.elnovio.pl.system.integration.plugins.internal;

public interface InternalPlugin {
}
