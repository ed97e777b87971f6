/*
 * Carries an outgoing link as three strings: an id that is handed to the base and returned by
 * getId, the target URL, and an optional package. All three take part in equality and hashing, and
 * writeToParcel emits them in the fixed order the kind 14 creator expects.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Link out of the app (ModelCreator kind 14): the URL to open and, when set, the package the VIEW
 * intent is limited to. Parcel layout: linkId, url, packageName.
 */
public final class Deeplink extends ContentItem {
    public static final Parcelable.Creator<Deeplink> CREATOR = new ModelCreator(14);

    public final String linkId;
    public final String url;
    public final String packageName;

    public Deeplink(String linkId, String url, String packageName) {
        super(linkId);
        // Only linkId is required. url and packageName may be null, so equals and hashCode use the
        // Objects helpers, and Parcel.writeString writes a null as it is.
        Objects.requireNonNull(linkId, "linkId");
        this.linkId = linkId;
        this.url = url;
        this.packageName = packageName;
    }

    @Override
    public String getId() {
        return this.linkId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Deeplink)) {
            return false;
        }
        Deeplink that = (Deeplink) other;
        return Objects.equals(this.linkId, that.linkId) && Objects.equals(this.url, that.url) && Objects.equals(this.packageName, that.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkId, url, packageName);
    }

    @Override
    public String toString() {
        return "DeepLink(linkId=" + this.linkId + ", url=" + this.url + ", packageName=" + this.packageName + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.linkId);
        out.writeString(this.url);
        // packageName goes last and may be a null string, which the class comment treats as no
        // package limit.
        out.writeString(this.packageName);
    }
}
