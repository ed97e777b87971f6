/*
 * A Parcelable value that holds a color string and a name string, both null-checked when built.
 * Equality, hashCode and the parcel format all use the two fields in the order color, name.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class CapabilityIcon implements Parcelable {
    public static final Parcelable.Creator<CapabilityIcon> CREATOR = new ParcelCreator2(18);
    public final String color;
    public final String name;

    public CapabilityIcon(String color, String name) {
        AppUtils.checkParameterNotNull(color, "color");
        AppUtils.checkParameterNotNull(name, "name");
        this.color = color;
        this.name = name;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CapabilityIcon)) {
                return false;
            }
            CapabilityIcon capabilityIcon = (CapabilityIcon) obj;
            if (!AppUtils.objectsEqual(this.color, capabilityIcon.color)) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.name, capabilityIcon.name)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This equals 31 * color hash + name hash. It dereferences both fields directly, so it
        // relies on the constructor's null checks.
        return this.name.hashCode() + (this.color.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("CapabilityIcon(color=");
        sb.append(this.color);
        sb.append(", name=");
        return ComposeNodeUtils.appendClosing(sb, this.name, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The icon is written as two strings, color then name, and the reading side must take them
        // back in the same order.
        parcel.writeString(this.color);
        parcel.writeString(this.name);
    }
}
