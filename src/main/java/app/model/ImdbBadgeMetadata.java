/*
 * Immutable text-and-url value that can be compared by value and written to an Android Parcel.
 * equals and hashCode cover both fields, and writeToParcel writes text before url, the order the
 * reader behind CREATOR has to follow.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.util.AppUtils;

public final class ImdbBadgeMetadata extends ContentItem2 {

    public final String text;
    public final String url;
    public static final Parcelable.Creator<ImdbBadgeMetadata> CREATOR = new ModelCreator(29);

    public ImdbBadgeMetadata(String text, String url) {
        super();
        AppUtils.checkParameterNotNull(text, "text");
        AppUtils.checkParameterNotNull(url, "url");
        this.text = text;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        } else if (!(other instanceof ImdbBadgeMetadata)) {
            return false;
        } else {
            ImdbBadgeMetadata that = (ImdbBadgeMetadata)other;
            return AppUtils.objectsEqual(this.text, that.text) && AppUtils.objectsEqual(this.url, that.url);
        }
    }

    @Override
    public int hashCode() {
        // No null guard here; the constructor checks both fields with checkParameterNotNull.
        // Computed as text hash times 31 plus url hash, so swapping the two values usually changes
        // the result.
        return this.text.hashCode() * 31 + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "ImdbBadgeMetadata(text=" + this.text + ", url=" + this.url + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(this.text);
        out.writeString(this.url);
    }
}
