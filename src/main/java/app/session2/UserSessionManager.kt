/*
 * Implements user state for the session. On construction it subscribes to active-profile changes.
 * logout launches a coroutine that ends the server session, then calls clearUserData, resets the
 * reporter and tracker identities and tracks a logout event. After that it broadcasts the logout,
 * refreshes the menu, stops picture-in-picture playback and finally runs a profile data clear task
 * on the given dispatcher. Several dependencies are cast to concrete implementations, so any other
 * implementation of those types fails at runtime.
 */
package app.session2

import android.content.Context
import android.content.Intent
import androidx.lifecycle.d0_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import session.AuthPair
import app.analytics.LogoutEvent
import app.auth.SessionService
import app.cleanup.ClearerHolder
import app.config3.UserPreferencesStore
import app.flow.ActiveProfileChanges
import app.model.ProfileData
import app.model.ProfileDataClearTask
import app.profiles.ProfileDatabaseHolder
import app.profiles.ProfileDatabaseHolderImpl
import app.profiles.active.ActiveProfileSource
import app.profiles.active.ActiveProfileSourceImpl
import app.profiles.jobs.ProfileWipeJob
import app.source.SourceHolder
import app.reminders.tasks.ReminderTask
import app.reporting.SessionReporter
import app.pubsub.PubSubEventListener
import app.user.UserInfoStore
import app.userdata.ProductConstants
import com.google.android.gms.internal.measurement.m1_2
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase
import se.tv4.shared.core.user.ProfileSelectionState
import se.tv4.shared.core.user.ProfileSelectionStateImpl
import se.tv4.shared.core.user.UserState
import se.dalnodex.player.logic.pip.PictureInPictureManager

/**
 * activeProfileSource and context are used only in init and are not kept as properties.
 */
class UserSessionManager(
    val userStore: AuthPair,
    val settingsProvider: SourceHolder,
    val preferencesStore: UserPreferencesStore,
    val userDataCleaner: ProductConstants,
    val profileRepository: ProfileDatabaseHolder,
    val userProfileRepository: ProfileSelectionState,
    val sessionStore: UserInfoStore,
    val userFlowSource: PubSubEventListener,
    val menuManager: DynamicMenuManager,
    val coroutineContexts: ProfileData,
    val userDataClearer: ClearerHolder,
    val sessionService: SessionService,
    activeProfileSource: ActiveProfileSource,
    context: Context
) : UserState {

    init {
        val profileState = (activeProfileSource as ActiveProfileSourceImpl).state
        // Each change of the active-profile state goes to ProfileChangeHandler; launchIn starts
        // the collection without waiting, so init returns at once.
        ActiveProfileChanges(7, profileState.asStateFlow())
            .onEach(ProfileChangeHandler(this, context, null))
            .launchIn(m1_2.z(d0_2.l))
    }

    /**
     * Clears user data in a fixed sequence. The reminder and profile wipes are handed to the disk
     * executor and to the profile database scope, so they may still be running when this returns.
     */
    suspend fun clearUserData() {
        userFlowSource.messageFlow.emit(null)

        // The user id is removed from preferences and from memory.
        sessionStore.prefs.edit().remove("user_id").apply()
        sessionStore.userId = null

        val reminderDatabase = settingsProvider.source as ReminderDatabase
        ReminderDatabase.appExecutor.diskIO.execute(ReminderTask(reminderDatabase, 0))

        val profileDatabase = (profileRepository as ProfileDatabaseHolderImpl).database
        // After this wipe is started, profile selection is forced for the next time.
        profileDatabase.scope.launch(block = ProfileWipeJob(profileDatabase, null))

        (userProfileRepository as ProfileSelectionStateImpl).setShouldForceProfileSelection(true)

        // Only these playback and filter keys are removed, all in one editor; apply on the last
        // remove commits them together.
        preferencesStore.openEditor().run {
            remove("subtitles_settings")
            remove("stream_quality_settings")
            remove("mute_button_enabled")
            remove("audio_settings")
            remove("user_selected_all_sport_genres_filters")
            remove("user_selected_individual_sport_filters")
            remove("is_kid_profile").apply()
        }

        userDataCleaner.clearUserData()
        userDataClearer.repository.clearAllUserData()
    }

    /**
     * Returns at once; the work runs in a separately launched coroutine, so the caller does not
     * wait for it to finish.
     */
    override fun logout(context: Context) {
        m1_2.z(d0_2.l).launch {
            logoutTask(context)
        }
    }

    private suspend fun logoutTask(context: Context) {
        // The server session ends before local data is cleared; if endSession throws, none of the
        // later steps run.
        sessionService.endSession()
        clearUserData()

        (userStore.reporter as SessionReporter).client.setUserId("")
        // Tracker identity and user properties are set to null before the logout event is tracked.
        val tracker = userStore.tracker
        tracker.setUserId(null)
        tracker.setUserProperty("user_market", null)
        tracker.setUserProperty("user_profile_type", null)
        tracker.setUserProperty("user_profile_id", null)
        tracker.setUserProperty("user_subscription_types", null)
        tracker.setUserProperty("user_subscription_ids", null)
        userStore.tracker.track(LogoutEvent())

        // A local broadcast reaches only in-process receivers registered for this action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("user_is_logout_message"))
        menuManager.refresh()
        PictureInPictureManager.sendRequestToStopPlayer(context)
        // Runs last and suspends until the profile data clear task finishes on the given
        // dispatcher.
        withContext(coroutineContexts.dispatcher, ProfileDataClearTask(coroutineContexts, null))
    }
}
