// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.exceptions;

/**
 * Base of the SDK's errors; a fatal one ends playback or the request. An I/O error, so the player
 * reports it as a source error.
 */
public class CoreException extends java.io.IOException {
    public CoreException(String message) {
        super(message);
    }

    public CoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public boolean isFatal() {
        return true;
    }

    /** The key the error is reported to Youbora under: the error's kind (its class's simple name). */
    public String youboraErrorCode() {
        return getClass().getSimpleName();
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
