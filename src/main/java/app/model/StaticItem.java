/*
 * Static content reference holding just a required id, compared, hashed and parcelled by that id
 * alone.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class StaticItem extends ContentItem {
    public static final Parcelable.Creator<StaticItem> CREATOR = new ModelCreator(23);
    /**
     * Hides the inherited id; getId returns this field, which the constructor sets to the same
     * string as the base one.
     */
    public final String id;

    @Override
    public String getId() {
        return this.id;
    }

    public StaticItem(String id) {
        super(id);
        AppUtils.checkParameterNotNull(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticItem)) {
            return false;
        }
        StaticItem staticItem = (StaticItem) other;
        if (!AppUtils.objectsEqual(this.id, staticItem.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed, because the constructor rejects a null id.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Static(");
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
        // A single string is the whole parcel form; no title is carried.
        out.writeString(this.id);
    }
}
