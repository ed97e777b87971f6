// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.exceptions;

/** Playback was stopped because the account's limit of concurrent streams was reached on another device. */
public class StreamLimitException extends CoreException {
    public StreamLimitException() {
        super("Too many concurrent streams");
    }
}
