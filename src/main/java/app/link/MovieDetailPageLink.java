/*
 * Immutable navigation target for a movie's detail page, keyed by filmId, which is checked in the
 * constructor and then drives equality, hashing and the debug text.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for movie detail page identified by filmId.
 */
public final class MovieDetailPageLink extends NavLink {

    public final String filmId;

    public MovieDetailPageLink(String filmId) {
        super();
        AppUtils.checkParameterNotNull(filmId, "filmId");
        this.filmId = filmId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Shares filmId with MoviePlaybackLink, but the class test keeps a detail link from ever
        // equaling a playback link.
        return (obj instanceof MovieDetailPageLink) && AppUtils.objectsEqual(this.filmId, ((MovieDetailPageLink) obj).filmId);
    }

    @Override
    public final int hashCode() {
        return this.filmId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("MovieDetailPageLink(filmId="), this.filmId, ")");
    }
}
