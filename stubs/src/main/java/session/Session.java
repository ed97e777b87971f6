package session;

/**
 * Stand-in for the cast "unified sender" SDK's sender-side session, as sender.events SessionStarted
 * carries it (beside state.SessionState, which SessionEnded carries). The SDK is not served by any
 * registry; the app only passes the session through its events and prints it, so the stand-in holds
 * the raw JSON payload.
 */
public final class Session {
    public final String json;

    public Session(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }
}
