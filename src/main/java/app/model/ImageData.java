/*
 * Immutable image description holding a source, a placeholder and an optional dominant colour, all
 * nullable. Value equality and hashing cover all three fields, and writeToParcel emits them in a
 * fixed order that the matching creator must read back identically.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class ImageData implements Parcelable {
    public static final Parcelable.Creator<ImageData> CREATOR = new ModelCreator(26);
    /**
     * A null colour is parcelled as a lone 0 instead of going through writeFlaggedInt.
     */
    public final Integer dominantColor;
    public final String placeholder;
    public final String source;

    public ImageData(String source, String placeholder, Integer dominantColor) {
        this.source = source;
        this.placeholder = placeholder;
        this.dominantColor = dominantColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageData)) {
            return false;
        }
        ImageData imageData = (ImageData) other;
        if (!AppUtils.objectsEqual(this.source, imageData.source)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.placeholder, imageData.placeholder)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.dominantColor, imageData.dominantColor)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold of source, placeholder and dominantColor with nulls counted as
     * 0; e.g. source "a" (hash 97) with the others null gives 97*31*31 = 93217.
     */
    @Override
    public int hashCode() {
        String str = this.source;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.placeholder;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.dominantColor;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImageData(");
        sb.append("source=").append(this.source);
        sb.append(", placeholder=").append(this.placeholder);
        sb.append(", dominantColor=").append(this.dominantColor);
        return sb.append(")").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The order is source, placeholder, then colour; changing it breaks the reading of parcels
        // written by this method.
        out.writeString(this.source);
        out.writeString(this.placeholder);
        Integer num = this.dominantColor;
        if (num == null) {
            out.writeInt(0);
        } else {
            HashCombiner.writeFlaggedInt(out, 1, num);
        }
    }
}
