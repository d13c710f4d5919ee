// Stand-in for the platform's display keys: each key's text, given back by localize().
package com.elnovio.pc.system.locale;

public final class PCDisplayKeys {
  public static final DisplayKey Java_Error_Invalid_Field = new DisplayKey("Invalid field: direct terms take their default from their limits");
  public static final DisplayKey Java_QuestionSetBuilder_Error_AnswerContainerTypeIsRequired = new DisplayKey("A question set needs an answer container type");

  private PCDisplayKeys() {
  }

  /** One display key and its text. */
  public static final class DisplayKey {
    private final String _text;

    DisplayKey(String text) {
      _text = text;
    }

    public String localize() {
      return _text;
    }
  }
}
