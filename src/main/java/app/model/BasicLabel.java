/*
 * An immutable label that pairs an int type with optional text. resolve ignores the time and wraps
 * both values in a ViewData, so the label reads the same at any moment. Equality, hashing and the
 * parcel format all use just these two fields, and the parcel stores the type as a name string
 * followed by the text.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.EnumCodec;
import app.enums.EnumHelper;
import app.compose.ComposeNodeUtils;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class BasicLabel extends Label {
    public static final Parcelable.Creator<BasicLabel> CREATOR = new ModelCreator(5);
    public final int type;
    public final String text;

    public BasicLabel(int type, String text) {
        super();
        // Only the type is checked here. text may be null, and hashCode and equals both handle
        // null text.
        EnumHelper.checkParameterSet(type, "type");
        this.type = type;
        this.text = text;
    }

    @Override // app.model.Label
    public final ViewData resolve(long time) {
        return new ViewData(this.type, this.text);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BasicLabel)) {
                return false;
            }
            BasicLabel basicLabel = (BasicLabel) obj;
            if (this.type != basicLabel.type) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.text, basicLabel.text)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is ordinal(type) * 31 plus the text hash, with null text adding 0. For example,
        // a type with ordinal 2 and null text hashes to 62.
        int result = (EnumHelper.ordinal(this.type) * 31) + 0;
        String str = this.text;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("BasicLabel(type=");
        sb.append(String.valueOf(EnumCodec.typeToString(this.type)));
        sb.append(", text=");
        return ComposeNodeUtils.appendClosing(sb, this.text, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The type is written by name through EnumCodec.typeName and the text follows, so the
        // reader must take two strings back in that order.
        parcel.writeString(EnumCodec.typeName(this.type));
        parcel.writeString(this.text);
    }
}
