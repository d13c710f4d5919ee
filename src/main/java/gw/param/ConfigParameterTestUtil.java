package gw.param;

import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.system.ParameterKey;
import gw.lang.PublishInGosu;

/**
 * Test helper for setting config parameters. For use in test cases only.
 */
@PublishInGosu
public class ConfigParameterTestUtil {

  /**
   * Sets the parameter value. For use in test cases only.
   */
  public static void setParameterValue(ParameterKey key, Object value) {
    // This changes the value in the running server's system configuration, so it stays in place
    // for later tests unless they reset it.
    ServerDependencies.getSystemConfiguration().setParameterValue(key, value);
  }
}
