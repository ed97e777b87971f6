// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.tracking;

/**
 * The ticket's wire (video session) tracking settings: whether sessions are reported, where to and
 * how often, the session id, whether the stream is live, and the headers to send.
 */
public abstract class WireTracking {
    /** Settings of a ticket that carries no wire tracking: reporting is off. */
    public static final WireTracking DISABLED = new WireTracking() {
        @Override
        public boolean enabled() {
            return false;
        }

        @Override
        public long reportIntervalMs() {
            return 0L;
        }

        @Override
        public String sessionId() {
            return "";
        }

        @Override
        public String onlineEndpoint() {
            return "";
        }

        @Override
        public boolean isLive() {
            return false;
        }

        @Override
        public String xProfileHeader() {
            return null;
        }

        @Override
        public String clientHeader() {
            return "";
        }
    };

    public abstract boolean enabled();

    /** How often a PROGRESS event is sent, in milliseconds. */
    public abstract long reportIntervalMs();

    public abstract String sessionId();

    /** The URL the session events are posted to. */
    public abstract String onlineEndpoint();

    public abstract boolean isLive();

    /** The X-Profile header value, or null when no profile applies. */
    public abstract String xProfileHeader();

    /** The Client header value. */
    public abstract String clientHeader();
}
