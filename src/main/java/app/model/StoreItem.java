/*
 * Store entry with a required id and an optional title, both redeclared over the ContentItem
 * fields. getId and getTitle return the redeclared fields, and equals, hashCode and the parcel use
 * id, then title.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class StoreItem extends ContentItem {
    public static final Parcelable.Creator<StoreItem> CREATOR = new ModelCreator(24);
    public final String id;
    /**
     * The base title field stays null; reading title through a ContentItem-typed reference returns
     * null even when this field is set.
     */
    public final String title;

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public StoreItem(String id, String title) {
        super(id);
        AppUtils.checkParameterNotNull(id, "id");
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreItem)) {
            return false;
        }
        StoreItem storeItem = (StoreItem) other;
        if (!AppUtils.objectsEqual(this.id, storeItem.id)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.title, storeItem.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id hash times 31 plus the title hash, with a null title as 0; e.g. id "a" and no
        // title give 97*31 = 3007.
        int hashCode = this.id.hashCode() * 31;
        String str = this.title;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Store(");
        sb.append("id=").append(this.id);
        sb.append(", title=");
        return ComposeNodeUtils.appendTextAndClose(sb, this.title, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // id then title; the reader must follow this order.
        out.writeString(this.id);
        out.writeString(this.title);
    }
}
