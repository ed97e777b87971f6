/*
 * Holds one required subscription id, with equality based on it and a one-string parcel form. Its
 * CREATOR is a ParcelCreator with id 9. The PlaybackOptions branch of ParcelCreator2 reads lists
 * of these through Upgrade.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class Upgrade implements Parcelable {
    public static final android.os.Parcelable.Creator<Upgrade> CREATOR = new ParcelCreator(9);
    public final String subscriptionId;

    public Upgrade(String s) {
        super();
        AppUtils.checkParameterNotNull(s, "subscriptionId");
        subscriptionId = s;
    }

    // overrides
    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // overrides
    public boolean equals(Object object0) {
        // z starts true and is cleared only when the ids differ, so for any other Upgrade the
        // result is id equality.
        boolean z = true;
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof Upgrade)) {
            return false;
        }
        if (!AppUtils.objectsEqual(subscriptionId, ((Upgrade)object0).subscriptionId)) {
            z = false;
        }
        return z;
    }

    // overrides
    public int hashCode() {
        return subscriptionId.hashCode();
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("Upgrade(subscriptionId="), subscriptionId, ")");
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel0, int v) {
        AppUtils.checkParameterNotNull(parcel0, "out");
        parcel0.writeString(subscriptionId);
    }
}
