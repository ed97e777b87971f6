/*
 * A route carrying one media id, which Route.getPath turns into "/episode/" followed by the id.
 * Two instances with equal ids are equal and hash alike. Its toString gives a debug label rather
 * than the path.
 */
package app.navigation.route;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeContentDetailsPage extends Route {
    public final String mediaId;

    public EpisodeContentDetailsPage(String str) {
        this.mediaId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeContentDetailsPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaId, ((EpisodeContentDetailsPage) obj).mediaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences mediaId, so the id must be non-null before instances are hashed, for
        // example as map keys.
        return this.mediaId.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendStringAndClose(new StringBuilder("EpisodeContentDetailsPage(mediaId="), this.mediaId, ')');
    }
}
