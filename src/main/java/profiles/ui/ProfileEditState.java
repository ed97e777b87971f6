/*
 * Immutable value for the profile edit screen: the profile being edited, the avatar chosen for it,
 * the main profile's id and whether a new profile is being added. Changes are made by building a
 * new instance through copy$default, and equals and hashCode compare and hash all four fields.
 */
package profiles.ui;

import app.util.AppUtils;

import profiles.Avatar;
import profiles.ProfileData;

public final class ProfileEditState {
    public final boolean isAddingNewProfile;
    public final String mainProfileId;
    public final ProfileData profileInEditMode;
    public final Avatar selectedAvatar;

    public ProfileEditState(ProfileData profileData, Avatar avatar, String str, boolean z) {
        this.profileInEditMode = profileData;
        this.selectedAvatar = avatar;
        this.mainProfileId = str;
        this.isAddingNewProfile = z;
    }

    /**
     * Each set bit of i keeps the source's field instead of the argument: 1 profileInEditMode, 2
     * selectedAvatar, 4 mainProfileId, 8 isAddingNewProfile. Example: mask 11 (1+2+8) keeps three
     * fields and takes only the passed mainProfileId.
     */
    public static ProfileEditState copy$default(ProfileEditState profileEditState, ProfileData profileData, Avatar avatar, String str, boolean z, int i) {
        if ((i & 1) != 0) {
            profileData = profileEditState.profileInEditMode;
        }
        if ((i & 2) != 0) {
            avatar = profileEditState.selectedAvatar;
        }
        if ((i & 4) != 0) {
            str = profileEditState.mainProfileId;
        }
        if ((i & 8) != 0) {
            z = profileEditState.isAddingNewProfile;
        }
        // Dereferences the source, so a null source throws NullPointerException even when the mask
        // reads none of its fields.
        profileEditState.getClass();
        return new ProfileEditState(profileData, avatar, str, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileEditState)) {
            return false;
        }
        ProfileEditState profileEditState = (ProfileEditState) obj;
        if (!AppUtils.objectsEqual(this.profileInEditMode, profileEditState.profileInEditMode)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.selectedAvatar, profileEditState.selectedAvatar)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.mainProfileId, profileEditState.mainProfileId)) {
            return false;
        }
        return this.isAddingNewProfile == profileEditState.isAddingNewProfile;
    }

    @Override
    public final int hashCode() {
        ProfileData profileData = this.profileInEditMode;
        // Null fields hash as 0; the running sum is multiplied by 31 before each next field is
        // added, and the boolean adds 1 or 0 last.
        int hashCode = (profileData == null ? 0 : profileData.hashCode()) * 31;
        Avatar avatar = this.selectedAvatar;
        int hashCode2 = (hashCode + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String str = this.mainProfileId;
        return ((hashCode2 + (str != null ? str.hashCode() : 0)) * 31) + (this.isAddingNewProfile ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ProfileEditState(profileInEditMode=" + this.profileInEditMode + ", selectedAvatar=" + this.selectedAvatar + ", mainProfileId=" + this.mainProfileId + ", isAddingNewProfile=" + this.isAddingNewProfile + ')';
    }
}
