package graphql;

import app.graphql2.ContentItemData;

/**
 * The media of a scheduleRecording result ({@link Schedule#media}): its __typename plus the content item fragment,
 * read from the same object by {@link app.graphql.adapter.MediaItemAdapter2} when the type is one of Episode, Movie,
 * Series or SportEvent (null for any other type).
 * <p>
 * Not the same type as {@code app.graphql.MediaItem}, the media of getMediaTypeFromMediaId (typename with the three
 * inline fragments on Movie, Episode and SportEvent): the two operations select different fields, so both stay.
 */
public final class MediaItem {
    public final String typename;
    public final ContentItemData contentItemData;

    public MediaItem(String typename, ContentItemData contentItemData) {
        java.util.Objects.requireNonNull(typename, "__typename");
        this.typename = typename;
        this.contentItemData = contentItemData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        MediaItem other = (MediaItem) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.contentItemData, other.contentItemData);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, contentItemData);
    }

    @Override
    public String toString() {
        return "MediaItem(__typename=" + typename + ", contentItemData=" + contentItemData + ")";
    }
}
