package profiledata

import app.config.ConfigSource
import app.config3.UserPreferencesStore
import app.content.model.CreateProfileInput
import app.content.model.ProfileAgeGroup
import app.content.model.UpdateProfileInput
import app.pubsub.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import profile.SessionStartedEvent
import profiles.Avatar
import profiles.ProfileData
import profiles.ProfileStore
import se.tv4.shared.core.user.ProfileSelectionState
import se.tv4.shared.core.user.UserState
import session.AuthPair
import timber.log.Timber

/**
 * The account's profiles: the backend's, through the profile service ([profileService], the
 * Profiles query and the profile mutations), kept in the profile table (profiles.ProfileStore),
 * which the screens read; they are fetched at each login ([configSource]). [load] fetches them into the table and reads which profile the table
 * marks current; creating, changing or deleting a profile goes to the backend, then the table is
 * fetched again. Switching profile asks the backend (which may want the child lock's PIN), then
 * rewrites the table's current marks and the user's kids-profile flag.
 * The profile module (app/profile/di) builds it with the account's profile service, the user's
 * state and session, the profile-selection flag and the message stream beside the table.
 */
class ProfilesRepositoryImpl(
    val profileService: SessionStartedEvent,
    val userState: UserState,
    val configSource: ConfigSource,
    val authPair: AuthPair,
    private val store: ProfileStore,
    val profileSelectionState: ProfileSelectionState,
    val tracker: AnalyticsTracker,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
) : ProfilesRepository {
    private val currentProfileId = MutableStateFlow<String?>(null)
    private val loadedState = MutableStateFlow(false)

    override val profiles: Flow<List<ProfileData>> = store.observeProfiles()

    /** The profile with the id read by load or set by assumeProfile, else the one the table marks selected. */
    override val currentProfile: Flow<ProfileData?> =
        combine(profiles, currentProfileId) { list, id -> list.firstOrNull { it.id == id } ?: list.firstOrNull { it.isCurrent } }

    /** The avatars the stored profiles carry, one per avatar id, in list order. */
    override val avatars: Flow<List<Avatar>> =
        profiles.map { list -> list.map { Avatar(it.avatarId, it.avatar) }.distinctBy { it.id } }

    override val loaded: StateFlow<Boolean> = loadedState

    init {
        // The profile module makes the repository at Koin start: the account's profiles reach the table (and the
        // bottom bar's profile entry, DynamicMenuManager) at each login, before any profile screen asks.
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            (configSource.flow() as Flow<Boolean>).collect { loggedIn -> if (loggedIn) fetchProfiles() }
        }
    }

    /**
     * Fetches the account's profiles into the table (kept as they are when the backend can't be
     * asked: logged out, offline), then reads the current profile's id from it; [loaded] turns true
     * when done, also on failure.
     */
    fun load() {
        loadedState.value = false
        scope.launch {
            try {
                fetchProfiles()
                currentProfileId.value = store.getCurrentProfileId()
            } finally {
                loadedState.value = true
            }
        }
    }

    /**
     * Replaces the table's profiles with the backend's. The one the backend marks current is
     * current; when it marks none, the one the table marked stays current while the account still
     * has it. Returns false when the backend could not be asked.
     */
    private suspend fun fetchProfiles(): Boolean {
        val fetched = try {
            profileService.profiles()
        } catch (e: Exception) {
            Timber.w(e, "Could not fetch the profiles")
            return false
        }
        val stored = store.getCurrentProfileId()
        val current = fetched.firstOrNull { it.isCurrent }?.id ?: stored?.takeIf { id -> fetched.any { it.id == id } }
        store.replaceProfiles(fetched.map {
            ProfileData(it.id, it.alias, it.avatar?.promo?.get("id") as String?, it.avatar?.promo?.get("url") as String?, it.ageGroup, it.id == current)
        })
        return true
    }

    /**
     * Asks the backend to make [profileId] the session's profile, with the child lock's PIN when
     * [code] holds one. When it did, marks it, and only it, current in the table and keeps whether
     * it is a kids profile in the user's settings (NavigationActivity hands a kids profile to the
     * kids host). Fails (success false) when the backend refused, wanted the PIN ([ProfileAssumeResult.wrongPinCode])
     * or could not be asked, or when no stored profile has [profileId].
     */
    override suspend fun assumeProfile(profileId: String, ageGroup: ProfileAgeGroup, code: String?): ProfileAssumeResult {
        val list = profiles.first()
        if (list.none { it.id == profileId }) {
            return ProfileAssumeResult(profileId, ageGroup, false)
        }
        val answer = try {
            profileService.assumeProfile(profileId, code)
        } catch (e: Exception) {
            Timber.w(e, "Could not switch to profile %s", profileId)
            return ProfileAssumeResult(profileId, ageGroup, false)
        }
        if (answer.profileToken == null) {
            return ProfileAssumeResult(profileId, ageGroup, false, wrongPinCode = answer.code != null)
        }
        val marked = list.map { ProfileData(it.id, it.name, it.avatarId, it.avatar, it.ageGroup, it.id == profileId) }
        store.replaceProfiles(marked)
        currentProfileId.value = profileId
        (userState as? UserPreferencesStore)?.setKidProfile(ageGroup == ProfileAgeGroup.CHILD || ageGroup == ProfileAgeGroup.CHILD0_6)
        return ProfileAssumeResult(profileId, ageGroup, true)
    }

    override suspend fun createProfile(profile: ProfileData): Boolean = change("create") {
        profileService.createProfile(CreateProfileInput(profile.ageGroup, profile.name, profile.avatarId)).onCreateProfileResultOk != null
    }

    override suspend fun updateProfile(profile: ProfileData): Boolean = change("update") {
        profileService.updateProfile(UpdateProfileInput(profile.id, profile.name, profile.avatarId)).onUpdateProfileResultOk != null
    }

    override suspend fun deleteProfile(profileId: String): Boolean = change("delete") {
        profileService.deleteProfile(profileId).deletedFlag?.deleted == true
    }

    /** Runs one profile change on the backend; when it was made, the table is fetched again. */
    private suspend fun change(what: String, call: suspend () -> Boolean): Boolean {
        val done = try {
            call()
        } catch (e: Exception) {
            Timber.w(e, "Could not %s the profile", what)
            false
        }
        if (done) fetchProfiles()
        return done
    }
}
