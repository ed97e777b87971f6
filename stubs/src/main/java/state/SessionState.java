package state;

/**
 * Stand-in for the cast "unified sender" SDK's sender-side session state, as sender.events
 * SessionEnded carries it. The SDK is not served by any registry; the app only passes it through
 * its events and prints it, so the stand-in holds the raw JSON payload.
 */
public final class SessionState {
    public final String json;

    public SessionState(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }
}
