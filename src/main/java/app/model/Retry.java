/*
 * Parcelable describing a retry: a required enum-coded retryType plus an optional audio language
 * code and an optional OfflineContentType. It is used on its own and nested inside TryAgain, and
 * ModelCreator kind 3 reads it back in the order writeToParcel produces.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.codec.EnumCodec;
import app.enums.EnumHelper;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;
import se.tv4.shared.businessrules.model.offline.OfflineContentType;

public final class Retry implements Parcelable {
    public static final Parcelable.Creator<Retry> CREATOR = new ModelCreator(3);
    public final String audioLanguageCode;
    public final OfflineContentType offlineContentType;
    public final int retryType;

    /**
     * Only retryType is checked; langTag and contentType may be null, and equals, hashCode and
     * writeToParcel all handle null for them.
     */
    public Retry(int retryType, String langTag, OfflineContentType contentType) {
        EnumHelper.checkSet(retryType, "retryType");
        this.retryType = retryType;
        this.audioLanguageCode = langTag;
        this.offlineContentType = contentType;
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
        if (!(o instanceof Retry)) {
            return false;
        }
        Retry retry = (Retry) o;
        int otherType = retry.retryType;
        if (this.retryType != otherType) {
            return false;
        }
        String str = retry.audioLanguageCode;
        if (!AppUtils.objectsEqual(this.audioLanguageCode, str)) {
            return false;
        }
        OfflineContentType contentType = retry.offlineContentType;
        // OfflineContentType is an enum, since it has valueOf and name, so reference comparison
        // matches value equality and also treats two nulls as equal.
        return this.offlineContentType == contentType;
    }

    @Override
    public final int hashCode() {
        int hashCode = EnumHelper.hashInt(this.retryType) * 31;
        String str = this.audioLanguageCode;
        // Null fields contribute 0. For example, with both optional fields null the result is
        // hashInt(retryType) * 31 * 31.
        int m = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        OfflineContentType offlineContentType = this.offlineContentType;
        return m + (offlineContentType != null ? offlineContentType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int type = this.retryType;
        String retryTypeName = EnumCodec.retryTypeName(type);
        String str = this.audioLanguageCode;
        OfflineContentType offlineContentType = this.offlineContentType;
        StringBuilder sb = new StringBuilder("Retry(retryType=");
        sb.append(retryTypeName);
        sb.append(", audioLanguageCode=");
        sb.append(str);
        sb.append(", offlineContentType=");
        sb.append(offlineContentType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppUtils.checkParameterNotNull(parcel, "out");
        parcel.writeString(EnumCodec.encodeRetryType(this.retryType));
        parcel.writeString(this.audioLanguageCode);
        OfflineContentType contentType = this.offlineContentType;
        // A 0/1 presence flag comes before the enum name because no name can be written for null;
        // the reader checks the flag before reading the name.
        if (contentType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(contentType.name());
        }
    }
}
