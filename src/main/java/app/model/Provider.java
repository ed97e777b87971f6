/*
 * Immutable provider identity: a required name and an optional logo image URL. equals, hashCode
 * and the parcel layout all use name, then logoImageUrl.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.media.KindCreator;
import app.util.AppUtils;

public final class Provider implements Parcelable {
    public static final Parcelable.Creator<Provider> CREATOR = new KindCreator(8);
    /**
     * May be null; equals and hashCode treat null as a distinct value.
     */
    public final String logoImageUrl;
    public final String name;

    public Provider(String name, String logoImageUrl) {
        // A null name fails here, which lets hashCode call name.hashCode() without a guard.
        AppUtils.checkParameterNotNull(name, "name");
        this.name = name;
        this.logoImageUrl = logoImageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Provider)) {
            return false;
        }
        Provider provider = (Provider) other;
        if (!AppUtils.objectsEqual(this.name, provider.name)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.logoImageUrl, provider.logoImageUrl)) {
            return false;
        }
        return true;
    }

    /**
     * The name hash times 31 plus the URL hash, with a null URL counting as 0; e.g. name "a" with
     * no URL gives 97*31 = 3007.
     */
    @Override
    public int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        String str = this.logoImageUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Provider(");
        sb.append("name=").append(this.name);
        sb.append(", logoImageUrl=");
        return ComposeNodeUtils.appendTextAndClose(sb, this.logoImageUrl, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        // Two strings, name then URL; the matching creator must read them back in this order.
        out.writeString(this.name);
        out.writeString(this.logoImageUrl);
    }
}
