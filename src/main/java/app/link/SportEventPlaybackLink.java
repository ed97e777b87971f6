/*
 * Immutable navigation target that starts playback of a sport event, keyed by eventId, which is
 * validated on construction and defines equality, hashing and toString.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for sport event playback, identified by eventId.
 */
public final class SportEventPlaybackLink extends NavLink {

    /**
     * Public and final, so callers read it directly and it cannot change after construction.
     */
    public final String eventId;

    public SportEventPlaybackLink(String eventId) {
        super();
        // Validation comes before assignment; hashCode later calls eventId.hashCode() directly.
        AppUtils.checkParameterNotNull(eventId, "eventId");
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SportEventPlaybackLink) && AppUtils.objectsEqual(this.eventId, ((SportEventPlaybackLink) obj).eventId);
    }

    @Override
    public final int hashCode() {
        return this.eventId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("SportEventPlaybackLink(eventId="), this.eventId, ")");
    }
}
