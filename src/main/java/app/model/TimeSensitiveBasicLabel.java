/*
 * A TimeSensitiveLabel that resolves to the same ViewData of its type and text at any time. This
 * lets fixed text fill a time-ranged slot alongside date-pattern labels. Equality, hashCode and
 * the parcel (type name, then text) use only those two fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.EnumCodec;
import app.enums.EnumHelper;
import app.compose.ComposeNodeUtils;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class TimeSensitiveBasicLabel extends TimeSensitiveLabel {
    public static final Parcelable.Creator<TimeSensitiveBasicLabel> CREATOR = new ModelCreator(6);
    public final int type;
    public final String text;

    public TimeSensitiveBasicLabel(int type, String text) {
        super();
        // Only the type is checked. text may be null, and resolve passes that null straight into
        // ViewData.
        EnumHelper.checkParameterSet(type, "type");
        this.type = type;
        this.text = text;
    }

    @Override // app.model.TimeSensitiveLabel
    public final ViewData resolve(long time) {
        // The time argument is ignored, so calls at different moments return equal ViewData
        // values.
        return new ViewData(this.type, this.text);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TimeSensitiveBasicLabel)) {
                return false;
            }
            TimeSensitiveBasicLabel timeSensitiveBasicLabel = (TimeSensitiveBasicLabel) obj;
            if (this.type != timeSensitiveBasicLabel.type) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.text, timeSensitiveBasicLabel.text)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is ordinal(type) * 31 plus the text hash, with null counting as 0. BasicLabel
        // and ViewData use the same formula, so equal type and text hash alike across all three.
        int result = (EnumHelper.ordinal(this.type) * 31) + 0;
        String str = this.text;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeSensitiveBasicLabel(type=");
        sb.append(String.valueOf(EnumCodec.typeToString(this.type)));
        sb.append(", text=");
        return ComposeNodeUtils.appendClosing(sb, this.text, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The layout matches BasicLabel: the type is written by name through EnumCodec.typeName,
        // then the text.
        parcel.writeString(EnumCodec.typeName(this.type));
        parcel.writeString(this.text);
    }
}
