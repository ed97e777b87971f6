/*
 * Immutable navigation target for a series detail page, compared, hashed and printed by seriesId
 * alone.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for series detail page identified by seriesId.
 */
public final class SeriesDetailPageLink extends NavLink {

    public final String seriesId;

    public SeriesDetailPageLink(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identical references already returned above; otherwise the other object must be this
        // final class and carry a matching seriesId.
        return (obj instanceof SeriesDetailPageLink) && AppUtils.objectsEqual(this.seriesId, ((SeriesDetailPageLink) obj).seriesId);
    }

    @Override
    public final int hashCode() {
        return this.seriesId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("SeriesDetailPageLink(seriesId="), this.seriesId, ")");
    }
}
