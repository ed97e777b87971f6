/*
 * Holds a search's query text as an immutable value whose equality and hash follow that text
 * alone, with the single string as its whole parcel form.
 */
package app.searchquery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.panel.poster.TypedParcelCreator;

/**
 * A search's query text as a parcelable value (read back by {@link TypedParcelCreator}, type 24).
 * The text may be null.
 */
public final class SearchQuery implements Parcelable {
    public static final Parcelable.Creator<SearchQuery> CREATOR = new TypedParcelCreator(24);

    public final String query;

    public SearchQuery(String query) {
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SearchQuery && Objects.equals(query, ((SearchQuery) other).query));
    }

    @Override
    public int hashCode() {
        // A null query hashes to 0, consistent with equals treating two null queries as equal.
        return query == null ? 0 : query.hashCode();
    }

    @Override
    public String toString() {
        return "SearchQuery(query=" + query + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The one field is the whole parcel, and flags play no part.
        out.writeString(query);
    }
}
