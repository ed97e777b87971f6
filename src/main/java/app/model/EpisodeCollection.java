/*
 * Groups an id, a title and a list of parcelable items. Equality compares all three. writeToParcel
 * writes the id, the item count, each item together with its class, and then the title.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import java.util.List;

/**
 * The poster collection under a poster (PosterData.subPoster; ParcelCreator2 kind 26). Items are
 * written with writeParcelable. Parcel layout: id, item count, items, title (the order the
 * creator reads them).
 */
public final class EpisodeCollection implements Parcelable {
    public static final Parcelable.Creator<EpisodeCollection> CREATOR = new ParcelCreator2(26);

    public final String id;
    public final String title;
    public final List items;

    public EpisodeCollection(String id, String title, List items) {
        // items must be non-null because writeToParcel calls size() on it and hashCode folds it
        // in. id and title may be null.
        Objects.requireNonNull(items, "items");
        this.id = id;
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeCollection)) {
            return false;
        }
        EpisodeCollection that = (EpisodeCollection) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.title, that.title) && Objects.equals(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, items);
    }

    @Override
    public String toString() {
        return "EpisodeCollection(id=" + this.id + ", title=" + this.title + ", items=" + this.items + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        // The count is written before the items so the reader knows how many writeParcelable
        // records to consume. Each element is cast to Parcelable, so a list holding anything else
        // throws ClassCastException while writing. Example: two items give id, 2, item, item,
        // title.
        out.writeInt(this.items.size());
        for (Object item : this.items) {
            out.writeParcelable((Parcelable) item, flags);
        }
        out.writeString(this.title);
    }
}
