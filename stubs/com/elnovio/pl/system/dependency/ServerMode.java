// Stand-in for the platform's server mode: whether the server runs in development mode.
package com.elnovio.pl.system.dependency;

public final class ServerMode {
  private final boolean _dev;

  ServerMode(boolean dev) {
    _dev = dev;
  }

  public boolean isDev() {
    return _dev;
  }
}
