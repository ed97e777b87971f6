/*
 * A Parcelable pair of a content id and a ContentType, both null-checked at construction.
 * Equality, hashCode and the two-string parcel format (id, then type name) all use just these two
 * fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

public final class MutationCapabilityPayload implements Parcelable {
    public static final Parcelable.Creator<MutationCapabilityPayload> CREATOR = new ParcelCreator2(24);
    public final String id;
    public final ContentType type;

    public MutationCapabilityPayload(String id, ContentType type) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(type, "type");
        this.id = id;
        this.type = type;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MutationCapabilityPayload)) {
                return false;
            }
            MutationCapabilityPayload mutationCapabilityPayload = (MutationCapabilityPayload) obj;
            if (!AppUtils.objectsEqual(this.id, mutationCapabilityPayload.id)) {
                return false;
            }
            if (this.type != mutationCapabilityPayload.type) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This is 31 * id hash + type hash. The ContentType hash is identity-based, so the result
        // is stable only within one process run.
        return this.type.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MutationCapabilityPayload(id=" + this.id + ", type=" + this.type + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.id);
        // ContentType is not Parcelable, so it is stored as its name() string and must be turned
        // back into a constant by name on read.
        parcel.writeString(this.type.name());
    }
}
