/*
 * Immutable pairing of a required service name with an optional activation URL. Both fields feed
 * equals and hashCode, and writeToParcel writes them as two strings, serviceName first.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class ProviderActivationInfo implements Parcelable {
    public static final Parcelable.Creator<ProviderActivationInfo> CREATOR = new ParcelCreator(4);
    public final String activationUrl;
    public final String serviceName;

    public ProviderActivationInfo(String serviceName, String activationUrl) {
        // Rejecting a null name here is what lets hashCode dereference serviceName directly.
        AppUtils.checkParameterNotNull(serviceName, "serviceName");
        this.serviceName = serviceName;
        this.activationUrl = activationUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderActivationInfo)) {
            return false;
        }
        ProviderActivationInfo providerActivationInfo = (ProviderActivationInfo) other;
        if (!AppUtils.objectsEqual(this.serviceName, providerActivationInfo.serviceName)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.activationUrl, providerActivationInfo.activationUrl)) {
            return false;
        }
        return true;
    }

    /**
     * The serviceName hash times 31 plus the URL hash, 0 for a null URL; e.g. "ab" hashes to 97*31
     * + 98 = 3105, so with no URL the result is 3105*31 = 96255.
     */
    @Override
    public int hashCode() {
        int hashCode = this.serviceName.hashCode() * 31;
        String str = this.activationUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProviderActivationInfo(");
        sb.append("serviceName=").append(this.serviceName);
        sb.append(", activationUrl=");
        return ComposeNodeUtils.appendTextAndClose(sb, this.activationUrl, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // The order serviceName, activationUrl must match the reading side; a null URL is written
        // as a null string.
        out.writeString(this.serviceName);
        out.writeString(this.activationUrl);
    }
}
