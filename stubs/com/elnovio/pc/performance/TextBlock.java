// Stand-in for the platform's block of filler text: hands out random runs of words for test data.
package com.elnovio.pc.performance;

import java.util.Random;

public final class TextBlock {
  public static final TextBlock INSTANCE = new TextBlock();

  private static final String[] WORDS = ("call the insured about the renewal and check the new locations before the quote "
      + "review the loss history of the account and ask the agent for the missing driver records").split(" ");
  private final Random _random = new Random();

  private TextBlock() {
  }

  /** Between 1 and 400 words, picked at random. */
  public String getRandomString() {
    int count = 1 + _random.nextInt(400);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < count; i++) {
      text.append(i == 0 ? "" : " ").append(WORDS[_random.nextInt(WORDS.length)]);
    }
    return text.toString();
  }
}
