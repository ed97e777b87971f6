/*
 * View model for the profile screen that holds one MutableStateFlow of ProfileUiState, a loading
 * flag and a shared flow of one-off events, each exposed through a read-only wrapper. The
 * constructor starts four jobs in viewModelScope, asks the repository to load, then starts a job
 * for the load result. The public methods either change the edit part of the state through
 * compare-and-set retry loops or launch jobs to select or delete profiles.
 */
package profiles.ui;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;


import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlySharedFlow;
import flow.ReadOnlyStateFlow;
import flow.ViewUtils;

import kotlinx.coroutines.channels.BufferOverflow;

import app.util.AppUtils;

import features.FeatureFlags2;

import se.tv4.shared.core.user.ProfileSelectionState;

import app.content.model.ProfileAgeGroup;
import profiles.ProfileData;
import profiledata.ProfilesRepository;
import profiledata.ProfilesRepositoryImpl;
import profiles.Avatar;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProfilesViewModel extends ViewModel {
    public final MutableSharedFlow events;
    public final ReadOnlySharedFlow eventsFlow;
    public final MutableStateFlow isLoading;
    public final ReadOnlyStateFlow isLoadingFlow;
    public final ProfilesRepository profilesRepository;
    public final ProfileSelectionState currentUser;
    public final FeatureFlags2 tracker;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    public ProfilesViewModel(ProfilesRepository profilesRepository, ProfileSelectionState profileSelectionState, FeatureFlags2 featureFlags2) {
        this.profilesRepository = profilesRepository;
        this.currentUser = profileSelectionState;
        this.tracker = featureFlags2;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with no profiles, no avatars and no current profile, and with an edit state whose
        // fields are all empty and whose adding flag is false.
        MutableStateFlow stateFlow = ViewUtils.stateFlow(new ProfileUiState(null, emptyList, emptyList, null, new ProfileEditState(null, null, null, false), false));
        this.uiState = stateFlow;
        this.uiStateFlow = new ReadOnlyStateFlow(stateFlow);
        // Events are requested with BufferOverflow.DROP_OLDEST, so when the buffer is full the
        // oldest event gives way rather than the emitter waiting.
        this.events = ViewUtils.sharedFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
        this.eventsFlow = new ReadOnlySharedFlow(events);
        MutableStateFlow stateFlow2 = ViewUtils.stateFlow(Boolean.FALSE);
        this.isLoading = stateFlow2;
        this.isLoadingFlow = new ReadOnlyStateFlow(stateFlow2);
        // These four jobs are launched before load() is called, and all of them end when
        // viewModelScope is cancelled on clear.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveProfilesJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCurrentProfileJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveAvatarsJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveEditStateJob(this, null));
        ((ProfilesRepositoryImpl) this.profilesRepository).load();
        // Started after the load() call above. That call casts the repository to
        // ProfilesRepositoryImpl, so any other ProfilesRepository implementation throws
        // ClassCastException in the constructor.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadResultJob(this, null));
    }

    /**
     * profileId and ageGroup must be non-null; str2 may be null and is passed on to
     * AssumeProfileJob. SelectionStartedJob is launched on both paths, before the comparison.
     */
    public final void selectProfile(String str, ProfileAgeGroup profileAgeGroup, String str2) {
        AppUtils.checkParameterNotNull(str, "profileId");
        AppUtils.checkParameterNotNull(profileAgeGroup, "ageGroup");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionStartedJob(this, null));
        ProfileData profileData = ((ProfileUiState) this.uiState.getValue()).currentProfile;
        // Picking the already active profile only emits an event
        if (AppUtils.objectsEqual(str, profileData != null ? profileData.id : null)) {
            this.events.tryEmit(ProfileEvents.sameProfileSelected);
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssumeProfileJob(this, str, profileAgeGroup, str2, null));
        }
    }

    /**
     * Inner mask 4 keeps only mainProfileId, so the profile in edit mode and the selected avatar
     * are reset to null while the flag is set. Outer mask 47 replaces just profileEditState, and
     * the do/while retries if another writer changed the state between the read and compareAndSet.
     */
    public final void setAddingNewProfile(boolean z) {
        MutableStateFlow mutableStateFlow;
        ProfileUiState profileUiState;
        do {
            mutableStateFlow = this.uiState;
            profileUiState = (ProfileUiState) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(profileUiState, ProfileUiState.copy$default(profileUiState, null, null, null, null, ProfileEditState.copy$default(profileUiState.profileEditState, null, null, null, z, 4), false, 47)));
    }

    /**
     * Puts the profile into edit mode with an Avatar built from its avatarId and avatar fields.
     * Mask 12 keeps mainProfileId and the current isAddingNewProfile; the false passed in is
     * ignored because bit 8 is set.
     */
    public final void editProfile(ProfileData profileData) {
        AppUtils.checkParameterNotNull(profileData, "profile");
        MutableStateFlow mutableStateFlow = this.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            ProfileUiState profileUiState = (ProfileUiState) value;
            if (mutableStateFlow.compareAndSet(value, ProfileUiState.copy$default(profileUiState, null, null, null, null, ProfileEditState.copy$default(profileUiState.profileEditState, profileData, new Avatar(profileData.avatarId, profileData.avatar), null, false, 12), false, 47))) {
                return;
            }
        }
    }

    /** Deletes the account's profile [profile] (the profile action kind 0, the edit page's delete); a failure is an error event. */
    public final void deleteProfileAsync(ProfileData profile) {
        AppUtils.checkParameterNotNull(profile, "profile");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteProfileJob(this, profile.id, null));
    }

    /**
     * Mask 13 (1+4+8) replaces only selectedAvatar. The avatar isn't null-checked, so null clears
     * the choice.
     */
    public final void selectAvatar(Avatar avatar) {
        MutableStateFlow mutableStateFlow;
        ProfileUiState profileUiState;
        do {
            mutableStateFlow = this.uiState;
            profileUiState = (ProfileUiState) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(profileUiState, ProfileUiState.copy$default(profileUiState, null, null, null, null, ProfileEditState.copy$default(profileUiState.profileEditState, null, avatar, null, false, 13), false, 47)));
    }
}
