package profiledata

import app.content.model.ProfileAgeGroup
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
import profiles.Avatar
import profiles.ProfileData
import profiles.ProfileStore
import app.config.ConfigSource
import app.pubsub.AnalyticsTracker
import profile.SessionStartedEvent
import se.tv4.shared.core.user.ProfileSelectionState
import se.tv4.shared.core.user.UserState
import session.AuthPair

/**
 * The profiles as the profile table (profiles.ProfileStore) keeps them. [load] reads which profile
 * the table marks current; switching profile rewrites the table's current marks.
 * The profile module (app/profile/di) builds it with the account's profile service, the user's
 * state and session, the profile-selection flag and the message stream beside the table; only the
 * table is read here, the others are held.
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
        combine(profiles, currentProfileId) { list, id -> list.firstOrNull { it.id == id } ?: list.firstOrNull { it.selected } }

    /** The avatars the stored profiles carry, one per avatar id, in list order. */
    override val avatars: Flow<List<Avatar>> =
        profiles.map { list -> list.map { Avatar(it.avatarId, it.avatar) }.distinctBy { it.id } }

    override val loaded: StateFlow<Boolean> = loadedState

    /** Reads the current profile's id from the table; [loaded] turns true when done, also on failure. */
    fun load() {
        loadedState.value = false
        scope.launch {
            try {
                currentProfileId.value = store.getCurrentProfileId()
            } finally {
                loadedState.value = true
            }
        }
    }

    /** Fails (success false) when no stored profile has [profileId]; otherwise marks it, and only it, current. */
    override suspend fun assumeProfile(profileId: String, ageGroup: ProfileAgeGroup, code: String?): ProfileAssumeResult {
        val list = profiles.first()
        if (list.none { it.id == profileId }) {
            return ProfileAssumeResult(profileId, ageGroup, false)
        }
        val marked = list.map { ProfileData(it.id, it.name, it.avatarId, it.avatar, it.ageGroup, it.id == profileId) }
        store.replaceProfiles(marked)
        currentProfileId.value = profileId
        return ProfileAssumeResult(profileId, ageGroup, true)
    }
}
