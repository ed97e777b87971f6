/*
 * Immutable pair of a favorite flag and an optional NpvrInfo, compared field by field.
 */
package app.graphql2;

import kotlin.jvm.internal.Intrinsics;

public final class UserData2 {
    public final boolean favorite;
    public final NpvrInfo npvrInfo;

    public UserData2(boolean favorite, NpvrInfo npvrInfo) {
        this.favorite = favorite;
        this.npvrInfo = npvrInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserData2)) {
            return false;
        }
        UserData2 that = (UserData2) other;
        return favorite == that.favorite && Intrinsics.areEqual(npvrInfo, that.npvrInfo);
    }

    public int hashCode() {
        // A true favorite contributes 1*31 = 31 and a false one 0. A null npvrInfo adds 0, so a
        // favorite with no NpvrInfo hashes to 31.
        return ((favorite ? 1 : 0) * 31) + (npvrInfo == null ? 0 : npvrInfo.hashCode());
    }

    public String toString() {
        return "UserData(favorite=" + favorite + ", npvrInfo=" + npvrInfo + ")";
    }
}
