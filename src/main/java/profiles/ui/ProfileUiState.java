/*
 * Immutable snapshot of the profile screen: current profile, all profiles, avatars on offer, the
 * last assume result, edit state and a forceSelection flag. Updates go through copy$default, which
 * starts from an existing snapshot, replaces only the fields whose mask bits are clear, then
 * rechecks the non-null fields. pickUnusedAvatar derives a default avatar from the profile and
 * avatar lists, and equals, hashCode and toString cover all six fields.
 */
package profiles.ui;


import app.ui.components.HashCombiner;

import app.util.AppUtils;

import profiles.Avatar;
import profiledata.ProfileAssumeResult;
import profiles.ProfileData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProfileUiState {
    public final List availableAvatars;
    public final ProfileData currentProfile;
    public final ProfileAssumeResult assumeProfileResult;
    public final ProfileEditState profileEditState;
    public final boolean forceSelection;
    public final List profiles;

    /**
     * profiles, availableAvatars and profileEditState must be non-null and are checked first;
     * currentProfile and assumeProfileResult may be null. The lists are stored by reference as
     * given.
     */
    public ProfileUiState(ProfileData profileData, List list, List list2, ProfileAssumeResult profileAssumeResult, ProfileEditState profileEditState, boolean z) {
        AppUtils.checkParameterNotNull(list, "profiles");
        AppUtils.checkParameterNotNull(list2, "availableAvatars");
        AppUtils.checkParameterNotNull(profileEditState, "profileEditState");
        this.currentProfile = profileData;
        this.profiles = list;
        this.availableAvatars = list2;
        this.assumeProfileResult = profileAssumeResult;
        this.profileEditState = profileEditState;
        this.forceSelection = z;
    }

    /**
     * Set bits of i name the fields kept from the source: 1 currentProfile, 2 profiles, 4
     * availableAvatars, 8 assumeProfileResult, 16 profileEditState, 32 forceSelection. Examples:
     * 61 replaces only profiles, 62 only currentProfile, 47 only profileEditState, 45 both
     * profiles and profileEditState.
     */
    public static ProfileUiState copy$default(ProfileUiState profileUiState, ProfileData profileData, List list, List list2, ProfileAssumeResult profileAssumeResult, ProfileEditState profileEditState, boolean z, int i) {
        if ((i & 1) != 0) {
            profileData = profileUiState.currentProfile;
        }
        ProfileData profileData2 = profileData;
        if ((i & 2) != 0) {
            list = profileUiState.profiles;
        }
        List list3 = list;
        if ((i & 4) != 0) {
            list2 = profileUiState.availableAvatars;
        }
        List list4 = list2;
        if ((i & 8) != 0) {
            profileAssumeResult = profileUiState.assumeProfileResult;
        }
        ProfileAssumeResult profileAssumeResult2 = profileAssumeResult;
        if ((i & 16) != 0) {
            profileEditState = profileUiState.profileEditState;
        }
        ProfileEditState profileEditState2 = profileEditState;
        if ((i & 32) != 0) {
            z = profileUiState.forceSelection;
        }
        // A null source throws NullPointerException here even if no bit is set. The checks below
        // repeat the constructor's, so a null argument whose bit is clear fails at this point.
        profileUiState.getClass();
        AppUtils.checkParameterNotNull(list3, "profiles");
        AppUtils.checkParameterNotNull(list4, "availableAvatars");
        AppUtils.checkParameterNotNull(profileEditState2, "profileEditState");
        return new ProfileUiState(profileData2, list3, list4, profileAssumeResult2, profileEditState2, z);
    }

    // Prefers an avatar no profile uses yet, otherwise picks one by the profile count
    public final Avatar pickUnusedAvatar() {
        List list = this.availableAvatars;
        AppUtils.checkParameterNotNull(list, "<this>");
        List list2 = this.profiles;
        AppUtils.checkParameterNotNull(list2, "existingProfiles");
        Iterable<ProfileData> iterable = list2;
        // Avatar ids already taken, one entry per profile. The capacity hint is the list's size,
        // or 10 when the size isn't known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProfileData profileData : iterable) {
            arrayList.add(profileData.avatarId);
        }
        // Linear search for the first offered avatar whose id no profile uses, so the order of
        // availableAvatars decides which one wins.
        Iterator it = list.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (!arrayList.contains(((Avatar) next).id)) {
                found = next;
                break;
            }
        }
        Avatar avatar = (Avatar) found;
        if (avatar == null) {
            // Every avatar is taken, so the pick cycles through the list by profile count: 3
            // avatars and 5 profiles give index 5 % 3 = 2, the third avatar. Math.max keeps the
            // divisor at least 1, so an empty avatar list gives index 0, and getOrNull returns
            // null instead of dividing by zero.
            avatar = (Avatar) CollectionsKt.getOrNull(list, list2.size() % Math.max(list.size(), 1));
            if (avatar == null) {
                // Reached only with an empty avatar list, where lastOrNull also yields null, so
                // the method returns null when no avatars are offered.
                avatar = (Avatar) CollectionsKt.lastOrNull(list);
            }
        }
        return avatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState profileUiState = (ProfileUiState) obj;
        if (!AppUtils.objectsEqual(this.currentProfile, profileUiState.currentProfile)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.profiles, profileUiState.profiles)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.availableAvatars, profileUiState.availableAvatars)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.assumeProfileResult, profileUiState.assumeProfileResult)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.profileEditState, profileUiState.profileEditState)) {
            return false;
        }
        return this.forceSelection == profileUiState.forceSelection;
    }

    @Override
    public final int hashCode() {
        ProfileData profileData = this.currentProfile;
        int hashCode = (profileData == null ? 0 : profileData.hashCode()) * 31;
        List list = this.profiles;
        // Both list hashes are folded in through HashCombiner.combine with factor 31. The
        // remaining fields follow the same 31-multiplier pattern, with a null assumeProfileResult
        // counting as 0.
        int combine = HashCombiner.combine(list, hashCode, 31);
        List list2 = this.availableAvatars;
        int combine2 = HashCombiner.combine(list2, combine, 31);
        ProfileAssumeResult profileAssumeResult = this.assumeProfileResult;
        return ((this.profileEditState.hashCode() + ((combine2 + (profileAssumeResult != null ? profileAssumeResult.hashCode() : 0)) * 31)) * 31) + (this.forceSelection ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ProfileUiState(currentProfile=" + this.currentProfile + ", profiles=" + this.profiles + ", availableAvatars=" + this.availableAvatars + ", assumeProfileResult=" + this.assumeProfileResult + ", profileEditState=" + this.profileEditState + ", forceSelection=" + this.forceSelection + ')';
    }
}
