/*
 * Immutable pair of a non-null text and an enum-like type held as an int, used as an element of
 * PosterListPanelData's panelCapabilities list. EnumHelper validates the type at construction and
 * EnumCodec.enumToString shows it. writeToParcel stores the string from EnumCodec.enumName after
 * the text, so the stored form is two strings.
 */
package app.panel.poster;

import app.model.ParcelCreator;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

import app.enums.EnumHelper;

import app.codec.EnumCodec;

import android.os.Parcel;
import android.os.Parcelable;

public final class PanelCapabilityData implements Parcelable {
    public static final Parcelable.Creator<PanelCapabilityData> CREATOR = new ParcelCreator(27);
    public final String text;
    /**
     * Held as an int rather than an enum reference: equals compares it with ==, and hashCode goes
     * through EnumHelper.enumHash.
     */
    public final int type;

    public PanelCapabilityData(String text, int type) {
        AppUtils.checkParameterNotNull(text, "text");
        EnumHelper.checkEnumNotNull(type, "type");
        this.text = text;
        this.type = type;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelCapabilityData)) {
            return false;
        }
        PanelCapabilityData panelcapabilitydata = (PanelCapabilityData) obj;
        return AppUtils.objectsEqual(this.text, panelcapabilitydata.text) && this.type == panelcapabilitydata.type;
    }

    public final int hashCode() {
        // text is dereferenced directly because the constructor checks it; the type's hash is
        // added after text's hash is scaled by 31.
        return EnumHelper.enumHash(this.type) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PanelCapabilityData(text=");
        sb.append(this.text);
        sb.append(", type=");
        sb.append(EnumCodec.enumToString(this.type));
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.text);
        parcel.writeString(EnumCodec.enumName(this.type));
    }
}
