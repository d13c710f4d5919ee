// Stand-in for the platform's exception for a query that expected one result and found several.
package com.elnovio.commons.system.exception;

public class MultipleMatchesException extends IllegalStateException {
  public MultipleMatchesException(String message) {
    super(message);
  }
}
