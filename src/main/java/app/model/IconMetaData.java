/*
 * Immutable pair of name and color strings that can be compared by value and written to an Android
 * Parcel. equals and hashCode both use exactly these two fields, so equal instances hash alike.
 * writeToParcel writes name and then color, and the reading side behind CREATOR has to take them
 * in that same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;

public final class IconMetaData extends ContentItem2 {

    public final String name;
    public final String color;
    public static final Parcelable.Creator<IconMetaData> CREATOR = new ModelCreator(28);

    public IconMetaData(String name, String color) {
        super();
        AppUtils.checkParameterNotNull(name, "name");
        AppUtils.checkParameterNotNull(color, "color");
        this.name = name;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (!(other instanceof IconMetaData)) {
            return false;
        } else {
            IconMetaData that = (IconMetaData)other;
            return AppUtils.objectsEqual(this.name, that.name) && AppUtils.objectsEqual(this.color, that.color);
        }
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced without a null guard, relying on the constructor's checks;
        // e.g. name "a" (97) and color "b" (98) give 97*31+98 = 3105.
        return this.name.hashCode() * 31 + this.color.hashCode();
    }

    @Override
    public String toString() {
        return "IconMetaData(name=" + this.name + ", color=" + this.color + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(this.name);
        out.writeString(this.color);
    }
}
