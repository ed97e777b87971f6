/*
 * Immutable value holder for a media node. It carries a GraphQL __typename and three optional
 * variant objects for episode, movie and sport event, any of which may be null.
 */
package app.graphql;

import app.util.AppUtils;

public final class MediaByEpisodeType {

    public final String typename;
    public final IdData onEpisode;
    public final IdWrapper onMovie;
    public final IdHolder onSportEvent;

    /**
     * Only the typename goes through AppUtils.checkParameterNotNull; each variant is stored as
     * given.
     */
    public MediaByEpisodeType(String str, IdData idData, IdWrapper idWrapper, IdHolder idHolder) {
        AppUtils.checkParameterNotNull(str, "__typename");
        this.typename = str;
        this.onEpisode = idData;
        this.onMovie = idWrapper;
        this.onSportEvent = idHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaByEpisodeType)) {
            return false;
        }
        MediaByEpisodeType media = (MediaByEpisodeType) obj;
        if (!AppUtils.objectsEqual(this.typename, media.typename)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.onEpisode, media.onEpisode)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.onMovie, media.onMovie)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.onSportEvent, media.onSportEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only each variant's id field, not the whole variant, folded by 31 in field order
        // with null variants counting 0. For example, a typename hash of 1, an episode id hash of
        // 2 and no other variants give ((1*31+2)*31+0)*31+0 = 31713.
        int result = this.typename.hashCode() * 31;
        IdData idData = this.onEpisode;
        int i = 0;
        int result2 = (result + (idData == null ? 0 : idData.id.hashCode())) * 31;
        IdWrapper idWrapper = this.onMovie;
        int result3 = (result2 + (idWrapper == null ? 0 : idWrapper.id.hashCode())) * 31;
        IdHolder idHolder = this.onSportEvent;
        if (idHolder != null) {
            i = idHolder.id.hashCode();
        }
        return result3 + i;
    }

    @Override
    public final String toString() {
        return "Media(__typename=" + this.typename + ", onEpisode=" + this.onEpisode + ", onMovie=" + this.onMovie + ", onSportEvent=" + this.onSportEvent + ')';
    }
}
