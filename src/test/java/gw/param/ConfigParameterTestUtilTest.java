/*
 * Checks that setParameterValue overrides the configuration's answer for a key that otherwise
 * reports its default, 30 here.
 */
package gw.param;

import static org.junit.Assert.assertEquals;

import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.system.ParameterKey;

import org.junit.Test;

public class ConfigParameterTestUtilTest {

  @Test
  public void setValueIsWhatTheConfigurationThenReturns() {
    ParameterKey key = new ParameterKey("TestParameter", 30);
    assertEquals(30, ServerDependencies.getSystemConfiguration().getParameterValue(key));
    ConfigParameterTestUtil.setParameterValue(key, 45);
    assertEquals(45, ServerDependencies.getSystemConfiguration().getParameterValue(key));
  }
}
