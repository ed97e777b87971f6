/*
 * Wraps an episode id as a parcelable link. Its one field serves as its id, its equality key and
 * its whole parcel, and kind 15 of ModelCreator rebuilds it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Link to an episode's details page (ModelCreator kind 15); NavigationDestinationMapper opens
 * ContentDetails with EpisodeType. Parcel layout: episodeId.
 */
public final class ContentDetailsLink extends ContentItem {
    public static final Parcelable.Creator<ContentDetailsLink> CREATOR = new ModelCreator(15);

    public final String episodeId;

    public ContentDetailsLink(String episodeId) {
        super(episodeId);
        // A null id is rejected after the base constructor call, with a NullPointerException
        // naming "episodeId", so getId never returns null.
        Objects.requireNonNull(episodeId, "episodeId");
        this.episodeId = episodeId;
    }

    @Override
    public String getId() {
        return this.episodeId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentDetailsLink)) {
            return false;
        }
        ContentDetailsLink that = (ContentDetailsLink) other;
        return Objects.equals(this.episodeId, that.episodeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(episodeId);
    }

    @Override
    public String toString() {
        return "Episode(episodeId=" + this.episodeId + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This one string is the entire layout; writing anything more would put the stream out of
        // step with the kind 15 reader.
        out.writeString(this.episodeId);
    }
}
