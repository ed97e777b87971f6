/*
 * Immutable navigation target requesting playback of a movie by filmId; the id is validated on
 * construction and defines both equality and the hash.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for movie playback, identified by filmId.
 */
public final class MoviePlaybackLink extends NavLink {

    public final String filmId;

    public MoviePlaybackLink(String filmId) {
        super();
        AppUtils.checkParameterNotNull(filmId, "filmId");
        this.filmId = filmId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MoviePlaybackLink) && AppUtils.objectsEqual(this.filmId, ((MoviePlaybackLink) obj).filmId);
    }

    @Override
    public final int hashCode() {
        // Equal filmIds give equal hashes, which matches equals; for example, "ab" yields 97*31+98
        // = 3105.
        return this.filmId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("MoviePlaybackLink(filmId="), this.filmId, ")");
    }
}
