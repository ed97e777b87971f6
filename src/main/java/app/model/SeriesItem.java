/*
 * Series reference identified only by a required id, with value equality on that id.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class SeriesItem extends ContentItem {
    public static final Parcelable.Creator<SeriesItem> CREATOR = new ModelCreator(20);
    /**
     * Hides ContentItem.id; both hold the same value, but a reference typed as ContentItem reads
     * the base field directly.
     */
    public final String id;

    @Override
    public String getId() {
        return this.id;
    }

    public SeriesItem(String id) {
        // super(id) runs before the null check, so the base field is assigned first; the check
        // still throws, so no instance with a null id is returned.
        super(id);
        AppUtils.checkParameterNotNull(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesItem)) {
            return false;
        }
        SeriesItem seriesItem = (SeriesItem) other;
        if (!AppUtils.objectsEqual(this.id, seriesItem.id)) {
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
        StringBuilder sb = new StringBuilder("Series(");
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
        // Only the id is parcelled; the title is not, since it stays null for this type.
        out.writeString(this.id);
    }
}
