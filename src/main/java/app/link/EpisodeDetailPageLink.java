/*
 * Immutable navigation target for one episode's detail page; the episodeId is validated when the
 * link is built and is the sole basis of equality, hashing and the toString text.
 */
package app.link;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

/**
 * Navigation link for episode detail page.
 */
public final class EpisodeDetailPageLink extends NavLink {

    public final String episodeId;

    public EpisodeDetailPageLink(String episodeId) {
        super();
        // The id is validated before it is assigned; hashCode relies on this field and calls its
        // hashCode directly.
        AppUtils.checkParameterNotNull(episodeId, "episodeId");
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EpisodeDetailPageLink) && AppUtils.objectsEqual(this.episodeId, ((EpisodeDetailPageLink) obj).episodeId);
    }

    @Override
    public final int hashCode() {
        return this.episodeId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("EpisodeDetailPageLink(episodeId="), this.episodeId, ")");
    }
}
