package sessiondata;

/**
 * Stand-in for the cast "unified sender" SDK's session data type: the state of the receiver's playback session, as a
 * player.session.events event carries it. The SDK is not served by any registry; the app only
 * passes these through its events and prints them, so the stand-in holds the receiver's raw JSON
 * payload.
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
