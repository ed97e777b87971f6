/*
 * Reference to a sport event list, identified by one required id that alone drives equality,
 * hashing and parcelling.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class SportEventListItem extends ContentItem {
    public static final Parcelable.Creator<SportEventListItem> CREATOR = new ModelCreator(22);
    /**
     * Separate from ContentItem.id, which the super call sets to the same string; code holding a
     * ContentItem reference sees the base field.
     */
    public final String id;

    @Override
    public String getId() {
        return this.id;
    }

    public SportEventListItem(String id) {
        super(id);
        // The null check follows super(id), so the rejected value has already reached the base
        // field when the exception is thrown.
        AppUtils.checkParameterNotNull(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportEventListItem)) {
            return false;
        }
        SportEventListItem sportEventListItem = (SportEventListItem) other;
        if (!AppUtils.objectsEqual(this.id, sportEventListItem.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SportEventList(");
        sb.append("id=");
        return ComposeNodeUtils.appendTextAndClose(sb, this.id, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Only the id string is parcelled; the creator must rebuild the item from that one value.
        out.writeString(this.id);
    }
}
