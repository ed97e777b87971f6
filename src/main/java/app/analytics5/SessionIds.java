package app.analytics5;

import java.util.UUID;

/** New playback session ids: each ticket request (and each offline playback) gets one of its own. */
public final class SessionIds {
    private SessionIds() {
    }

    /** A new random id (a UUID string), never the same twice. */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** The same as {@link #newId()}, under the name the offline player uses. */
    public static String newSessionId() {
        return newId();
    }
}
