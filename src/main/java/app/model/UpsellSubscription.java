/*
 * Holds an offer's id, type name, readable package name, and an optional price and package id,
 * with equality over all five. Its parcel form is five strings in constructor order. Its CREATOR
 * is a ParcelCreator with id 10, and the PlaybackOptions branch of ParcelCreator2 reads lists of
 * these through UpsellSubscription.CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class UpsellSubscription implements Parcelable {
    public static final android.os.Parcelable.Creator<UpsellSubscription> CREATOR = new ParcelCreator(10);
    public final String id;
    public final String packageId;
    public final String readablePackageName;
    public final String readablePrice;
    public final String typeName;

    /**
     * The first three arguments are checked as non-null. readablePrice and packageId may be null
     * and are kept as given.
     */
    public UpsellSubscription(String s, String s1, String s2, String s3, String s4) {
        AppUtils.checkParameterNotNull(s, "id");
        AppUtils.checkParameterNotNull(s1, "typeName");
        AppUtils.checkParameterNotNull(s2, "readablePackageName");
        id = s;
        typeName = s1;
        readablePackageName = s2;
        readablePrice = s3;
        packageId = s4;
    }

    // overrides
    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // overrides
    public boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof UpsellSubscription)) {
            return false;
        }
        String s = ((UpsellSubscription)object0).id;
        if(!AppUtils.objectsEqual(id, s)) {
            return false;
        }
        if(!AppUtils.objectsEqual(typeName, ((UpsellSubscription)object0).typeName)) {
            return false;
        }
        if(!AppUtils.objectsEqual(readablePackageName, ((UpsellSubscription)object0).readablePackageName)) {
            return false;
        }
        if(!AppUtils.objectsEqual(readablePrice, ((UpsellSubscription)object0).readablePrice)) {
            return false;
        }
        return AppUtils.objectsEqual(packageId, ((UpsellSubscription)object0).packageId);
    }

    // overrides
    public int hashCode() {
        // Required fields are hashed directly and chained with multiplier 31. The two nullable
        // fields contribute 0 when null; for example, a missing price adds 0 before the last
        // multiply by 31.
        int v = HashCombiner.hashStep(readablePackageName, HashCombiner.hashStep(typeName, id.hashCode() * 0x1F, 0x1F), 0x1F);
        String s = readablePrice;
        int v1 = (v + (s == null ? 0 : s.hashCode())) * 0x1F;
        String s1 = packageId;
        return v1 + (s1 == null ? 0 : s1.hashCode());
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("UpsellSubscription(id=").append(id).append(", typeName=").append(typeName).append(", readablePackageName=").append(readablePackageName).append(", readablePrice=").append(readablePrice).append(", packageId="), packageId, ")");
    }

    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel parcel0, int v) {
        AppUtils.checkParameterNotNull(parcel0, "out");
        // Writes the five strings in constructor order. The reader must use the same order,
        // because the strings carry no field names.
        parcel0.writeString(id);
        parcel0.writeString(typeName);
        parcel0.writeString(readablePackageName);
        parcel0.writeString(readablePrice);
        parcel0.writeString(packageId);
    }
}
