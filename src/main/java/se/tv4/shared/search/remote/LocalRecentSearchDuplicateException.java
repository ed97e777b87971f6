/*
 * Checked exception whose message must be non-null; the check runs after the superclass
 * constructor.
 */
package se.tv4.shared.search.remote;

import app.util.AppUtils;

public final class LocalRecentSearchDuplicateException extends Exception {
  public LocalRecentSearchDuplicateException(final String message) {
    super(message);
    AppUtils.checkParameterNotNull(message, "message");
  }
}
