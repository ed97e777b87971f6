/*
 * Builds every object the profile Koin module declares, using one two-argument function object
 * whose position field picks which constructor runs. Koin calls invoke with the resolving Scope
 * and a ParametersHolder. Each branch casts the first argument to Scope and pulls its constructor
 * arguments from it with get, so every type named there must itself have a definition Koin can
 * reach. The companion keeps one shared instance for each position from 0 to 7, and the module
 * declaration uses those or builds position 8 itself.
 */
package app.profile.di

import android.content.Context
import api.ApiRepository
import app.holder.Listener
import app.holder.ListenerWrapper
import app.pubsub.AnalyticsTracker
import app.recordings.coroutines.ApiSessionEvents
import app.api.ApiClient
import app.config.ConfigSource
import features.FeatureFlags2
import kotlin.jvm.internal.Lambda
import listeners.ListenerStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import profiles.ProfileStore as AppSettings
import profiledata.ProfilesRepository as ProfileRepository
import profiledata.ProfilesRepositoryImpl as ProfileStore
import profile.SessionStartedEvent
import profiles.ui.ProfilesViewModel
import se.tv4.shared.profiles.db.ProfileDatabase as SessionStore
import se.tv4.shared.core.user.ProfileSelectionStateImpl as JsonValue
import se.tv4.shared.core.user.ProfileSelectionState
import se.tv4.shared.core.user.UserState
import se.tv4.shared.profiles.db.ProfileDatabase
import session.AuthPair

/**
 * position is fixed at construction, so one instance always builds the same kind of object; the
 * arity of 2 passed to Lambda matches the two parameters of invoke.
 */
class ProfileDefinitions<T>(
    val position: Int,
) : Lambda<T>(2), Function2<Any?, Any?, T> {

    /**
     * The branch result is cast unchecked to T, so a mismatch between T and the branch for
     * position does not fail here; it fails only where the caller uses the value as its expected
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): T {
        // Any position outside 0 to 7 reaches the else branch, so 8, and equally 9 or -1, builds a
        // ProfilesViewModel.
        return when (position) {
            0 -> {
                val `$this$viewModel` = p1 as Scope
                val it = p2 as ParametersHolder
                ListenerStore(`$this$viewModel`.get<ListenerWrapper>())
            }

            1 -> {
                val `$this$single` = p1 as Scope
                val it = p2 as ParametersHolder
                // The seven dependencies are resolved in constructor-argument order; if any has no
                // definition, Koin throws while this single is being created.
                ProfileStore(
                    `$this$single`.get<SessionStartedEvent>(),
                    `$this$single`.get<UserState>(),
                    `$this$single`.get<ConfigSource>(),
                    `$this$single`.get<AuthPair>(),
                    `$this$single`.get<AppSettings>(),
                    `$this$single`.get<ProfileSelectionState>(),
                    `$this$single`.get<AnalyticsTracker>(),
                )
            }

            2 -> {
                val `$this$single` = p1 as Scope
                val it = p2 as ParametersHolder
                ApiSessionEvents(`$this$single`.get<ApiClient>())
            }

            3 -> {
                val `$this$single` = p1 as Scope
                val it = p2 as ParametersHolder
                // The Context has to be available from the scope, for example through
                // androidContext, or this get throws before getDatabase is reached.
                val db = ProfileDatabase.getDatabase(`$this$single`.get<Context>())
                db
            }

            4 -> {
                val `$this$single` = p1 as Scope
                // Nothing new is built here: the existing AppSettings instance is fetched and
                // cast, so this single shares that object and throws ClassCastException if it is
                // not a SessionStore.
                `$this$single`.get<AppSettings>() as SessionStore
            }

            5 -> {
                val `$this$single` = p1 as Scope
                val it = p2 as ParametersHolder
                JsonValue(`$this$single`.get<Context>())
            }

            6 -> {
                val `$this$single` = p1 as Scope
                val it = p2 as ParametersHolder
                ListenerWrapper(`$this$single`.get<Listener>())
            }

            7 -> {
                val `$this$single` = p1 as Scope
                val it = p2 as ParametersHolder
                ApiRepository(`$this$single`.get<ApiClient>())
            }

            else -> {
                // Only the scope is read here; the ParametersHolder is not cast or used, so view
                // model parameters passed by the caller are ignored.
                val `$this$viewModel` = p1 as Scope
                ProfilesViewModel(
                    `$this$viewModel`.get<ProfileRepository>(),
                    `$this$viewModel`.get<ProfileSelectionState>(),
                    `$this$viewModel`.get<FeatureFlags2>(),
                )
            }
        } as T
    }

    /**
     * Each constant's declared result type follows its branch, for example position 2 builds
     * ApiSessionEvents and position 3 a ProfileDatabase.
     */
    companion object {

        val bannerServiceFactory: Function2<Scope, ParametersHolder, ApiSessionEvents> = ProfileDefinitions(2)
        val databaseFactory: Function2<Scope, ParametersHolder, ProfileDatabase> = ProfileDefinitions(3)
        val profileServiceFactory: Function2<Scope, ParametersHolder, ProfileStore> = ProfileDefinitions(1)
        val sessionFactory: Function2<Scope, ParametersHolder, SessionStore> = ProfileDefinitions(4)
        val userStoreFactory: Function2<Scope, ParametersHolder, JsonValue> = ProfileDefinitions(5)
        val viewModelFactory: Function2<Scope, ParametersHolder, ListenerStore> = ProfileDefinitions(0)
        val cacheFactory: Function2<Scope, ParametersHolder, ListenerWrapper> = ProfileDefinitions(6)
        val storeFactory: Function2<Scope, ParametersHolder, ApiRepository> = ProfileDefinitions(7)
    }
}
