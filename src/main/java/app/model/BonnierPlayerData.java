/*
 * Immutable parcelable value pairing a string id with an enum-coded int targetType, extending
 * PlaybackState. Equality, hashing, text form and parcel output all use just these two fields. The
 * parcel stores targetType as the string produced by EnumCodec.encodeTargetType rather than as an
 * int, so the reader behind CREATOR must decode it with the matching codec.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.EnumCodec;
import app.enums.EnumHelper;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class BonnierPlayerData extends PlaybackState {
    public static final Parcelable.Creator<BonnierPlayerData> CREATOR = new ParcelCreator2(15);
    public final String id;
    public final int targetType;

    public BonnierPlayerData(String id, int targetType) {
        AppUtils.checkParameterNotNull(id, "id");
        EnumHelper.checkSet(targetType, "targetType");
        this.id = id;
        this.targetType = targetType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BonnierPlayerData)) {
            return false;
        }
        BonnierPlayerData bonnierPlayerData = (BonnierPlayerData) o;
        String str = bonnierPlayerData.id;
        if (!AppUtils.objectsEqual(this.id, str)) {
            return false;
        }
        return this.targetType == bonnierPlayerData.targetType;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike: id is weighted by 31,
        // then the targetType hash is added.
        return EnumHelper.hashInt(this.targetType) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BonnierPlayerData(id=" + this.id + ", targetType=" + EnumCodec.targetTypeName(this.targetType) + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        // The write order, id then encoded type, must match the read order in the creator.
        parcel.writeString(this.id);
        parcel.writeString(EnumCodec.encodeTargetType(this.targetType));
    }
}
