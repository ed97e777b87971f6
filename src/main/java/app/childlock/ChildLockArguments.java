/*
 * Carries the target ProfileData as a Parcelable argument object. Construction rejects a null
 * profile, equality and hash code depend on the profile alone, and parceling writes only that
 * profile.
 */
package app.childlock;

import android.os.Parcel;
import android.os.Parcelable;

import profiles.ProfileData;

public final class ChildLockArguments implements Parcelable {

    public final ProfileData targetProfile;

    /**
     * Whatever this creator reads back has to match writeToParcel, which writes a single
     * parcelable and nothing else.
     */
    public static final Parcelable.Creator<ChildLockArguments> CREATOR = new app.miravex.SportParcelableCreator(3);

    public ChildLockArguments(ProfileData profileData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileData, "targetProfile");
        this.targetProfile = profileData;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChildLockArguments)) {
            return false;
        }
        ChildLockArguments argumentsWrapper = (ChildLockArguments) obj;
        // Two argument objects with equal profiles are equal even when they are different
        // instances, which matches hashCode below.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.targetProfile, argumentsWrapper.targetProfile);
    }

    @Override
    public final int hashCode() {
        return this.targetProfile.hashCode();
    }

    @Override
    public final String toString() {
        return "ChildLockArguments(targetProfile=" + this.targetProfile + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The flags passed in go unchanged to the nested parcelable write.
        parcel.writeParcelable(this.targetProfile, i);
    }
}
