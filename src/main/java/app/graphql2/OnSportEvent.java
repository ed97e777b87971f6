/*
 * Immutable record of a sport event's id, description, playback metadata and images, with value
 * equality over all four fields.
 */
package app.graphql2;

import app.util.AppUtils;

public final class OnSportEvent {

    public final String id;
    public final String description;
    public final PlaybackMeta playback;
    public final Images images;

    public OnSportEvent(String id, String description, PlaybackMeta playback, Images images) {
        this.id = id;
        this.description = description;
        this.playback = playback;
        this.images = images;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OnSportEvent)) {
            return false;
        }

        OnSportEvent that = (OnSportEvent) obj;

        // All four fields must match under AppUtils.objectsEqual; the first mismatch returns
        // false.
        if (!AppUtils.objectsEqual(id, that.id)
                || !AppUtils.objectsEqual(description, that.description)
                || !AppUtils.objectsEqual(playback, that.playback)
                || !AppUtils.objectsEqual(images, that.images)) {
            return false;
        }

        return true;
    }

    /**
     * id and images are hashed directly and must be non-null, while a null description or playback
     * counts as 0. Each step multiplies by 31, so hashes 1, 0, 0, 2 give 31 * 31 * 31 + 2 = 29793.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (playback != null ? playback.hashCode() : 0);
        result = 31 * result + images.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OnSportEvent(id=" + id + ", description=" + description
                + ", playback=" + playback + ", images=" + images + ")";
    }
}
