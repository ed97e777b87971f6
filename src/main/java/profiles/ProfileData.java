package profiles;

import android.os.Parcel;
import android.os.Parcelable;

import app.content.model.ProfileAgeGroup;
import app.miravex.SportParcelableCreator;

import java.util.Objects;

/**
 * One user profile of the account, as the profile list keeps it (the rows the profile table holds:
 * id, alias, avatar id, avatar icon, age group and whether it is the current profile). Travels in
 * ChildLockArguments; SportParcelableCreator kind 4 reads it back in writeToParcel's order.
 */
public final class ProfileData implements Parcelable {
    public static final Parcelable.Creator<ProfileData> CREATOR = new SportParcelableCreator(4);

    public final String id;
    public final String name;
    public final String avatarId;
    /** The avatar icon address. */
    public final String avatar;
    public final ProfileAgeGroup ageGroup;
    public final boolean isCurrent;

    public ProfileData(String id, String name, String avatarId, String avatar, ProfileAgeGroup ageGroup, boolean isCurrent) {
        // The age group travels by name and is read back with valueOf, so it must be present.
        Objects.requireNonNull(ageGroup, "ageGroup");
        this.id = id;
        this.name = name;
        this.avatarId = avatarId;
        this.avatar = avatar;
        this.ageGroup = ageGroup;
        this.isCurrent = isCurrent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.avatarId);
        out.writeString(this.avatar);
        out.writeString(this.ageGroup.name());
        out.writeInt(this.isCurrent ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileData)) {
            return false;
        }
        ProfileData that = (ProfileData) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name) && Objects.equals(this.avatarId, that.avatarId)
                && Objects.equals(this.avatar, that.avatar) && this.ageGroup == that.ageGroup && this.isCurrent == that.isCurrent;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.avatarId, this.avatar, this.ageGroup, this.isCurrent);
    }

    @Override
    public String toString() {
        return "ProfileData(id=" + this.id + ", name=" + this.name + ", avatarId=" + this.avatarId + ", avatar=" + this.avatar
                + ", ageGroup=" + this.ageGroup + ", isCurrent=" + this.isCurrent + ")";
    }
}
