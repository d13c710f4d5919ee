/*
 * Checks that nextString and getAccountNumber draw from one counter, and that names have three
 * space-separated parts.
 */
package gw.command.critical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyGeneratorTest {

  @Test
  public void namesAndAccountNumbersShareOneSequence() {
    String name = KeyGenerator.nextString();
    String account = KeyGenerator.getAccountNumber();
    // For example, a name ending in 41 must be followed by an account number ending in -42.
    long nameSuffix = Long.parseLong(name.substring(name.lastIndexOf(' ') + 1));
    long accountSuffix = Long.parseLong(account.substring(account.lastIndexOf('-') + 1));
    assertEquals(nameSuffix + 1, accountSuffix);
    assertTrue(name.split(" ").length == 3);
  }
}
