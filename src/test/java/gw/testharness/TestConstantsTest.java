package gw.testharness;

import static org.junit.Assert.assertEquals;

import gw.api.util.CurrencyUtil;

import java.math.BigDecimal;

import org.junit.Test;

public class TestConstantsTest {

  @Test
  public void amountsAreInTheDefaultCurrency() {
    assertEquals(CurrencyUtil.getDefaultCurrency(), TestConstants.$50.getCurrency());
    assertEquals(new BigDecimal("-7000.00"), TestConstants.MINUS$7000.getAmount());
    assertEquals(new BigDecimal("0.10"), TestConstants.$10CENTS.getAmount());
  }
}
