/*
 * Immutable navigation target for a sport event's detail page; eventId is validated when the link
 * is built and is the only field behind equality and hashing.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for sport event detail page.
 */
public final class SportEventDetailPageLink extends NavLink {

    public final String eventId;

    public SportEventDetailPageLink(String eventId) {
        super();
        AppUtils.checkParameterNotNull(eventId, "eventId");
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A SportEventPlaybackLink for the same event never matches, since the instanceof test
        // requires this exact class.
        return (obj instanceof SportEventDetailPageLink) && AppUtils.objectsEqual(this.eventId, ((SportEventDetailPageLink) obj).eventId);
    }

    @Override
    public final int hashCode() {
        return this.eventId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("SportEventDetailPageLink(eventId="), this.eventId, ")");
    }
}
