/*
 * Sport event reference keyed solely by a required id; equals, hashCode and the parcel use only
 * that id.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class SportEventItem extends ContentItem {
    public static final Parcelable.Creator<SportEventItem> CREATOR = new ModelCreator(21);
    /**
     * Shadows ContentItem.id with the same value; getId is overridden to return this field.
     */
    public final String id;

    @Override
    public String getId() {
        return this.id;
    }

    public SportEventItem(String id) {
        // The base constructor stores the id before the null check below; a null id still makes
        // construction fail.
        super(id);
        AppUtils.checkParameterNotNull(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportEventItem)) {
            return false;
        }
        SportEventItem sportEventItem = (SportEventItem) other;
        if (!AppUtils.objectsEqual(this.id, sportEventItem.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on the constructor's check: id is never null here.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SportEvent(");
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
        // The title is not written; it is always null in the base.
        out.writeString(this.id);
    }
}
