/*
 * Declares accessors for an error's code and its message text.
 */
package app.result;

public interface ErrorInfo {
    String getErrorCode();

    String getErrorMessage();
}
