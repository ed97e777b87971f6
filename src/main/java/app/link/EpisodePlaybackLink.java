/*
 * Immutable navigation target that asks for playback of one episode, keyed by episodeId; two links
 * with the same id are equal and hash alike.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for episode playback, identified by episodeId.
 */
public final class EpisodePlaybackLink extends NavLink {

    public final String episodeId;

    public EpisodePlaybackLink(String episodeId) {
        super();
        AppUtils.checkParameterNotNull(episodeId, "episodeId");
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another EpisodePlaybackLink can match, so a detail-page link carrying the same
        // episode id is never equal to this one.
        return (obj instanceof EpisodePlaybackLink) && AppUtils.objectsEqual(this.episodeId, ((EpisodePlaybackLink) obj).episodeId);
    }

    @Override
    public final int hashCode() {
        return this.episodeId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("EpisodePlaybackLink(episodeId="), this.episodeId, ")");
    }
}
