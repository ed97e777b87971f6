// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** When a metadata request is made for (the player's position in wall-clock time, ms since the epoch). */
public final class RequestInfo {
    private final long timestampMs;

    public RequestInfo(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    public long getTimestampMs() { return timestampMs; }
}
