package inject

import android.content.ComponentCallbacks
import analytics.AnalyticsConfig
import app.config.ConfigSource
import app.config3.UserPreferencesStore
import browse.PageRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import kotlin.reflect.KClass

/**
 * R8-merged bodies of Koin `inject()` lazies: gives the single of [kind]'s type from [owner]'s Koin scope. Kinds
 * written from their callers: 19 the session state source ConfigSource (WelcomeFragment's rentalSelectionLazy: its
 * result handlers cast it to ConfigSource and gate the reload on isEnabled; 2, AccountFragment's session, is the same), 20 AnalyticsConfig (WelcomeFragment), 3 the theme DataUsageFragment draws its content in (ThemeWrapper);
 * SportFilterDialogFragment's 17 ConfigSource (it shows the sport-package switch while a user is logged in) and 18 the
 * user's preferences, UserPreferencesStore (its sport filter choices).
 * SettingsParentalControlFragment's 9, resolved at its construction, is the app's build settings, AppConfig (the
 * provider's site, whose host the screen names, is fixed in this build).
 * LiveSportsFragment's 14 its page repository (browse.PageRepository, which its view model loads the page with).
 * DataUsageSettingsFragment's 7 (its viewModel) the download options screen's view model, the download quality's
 * app.selection.SelectionViewModel (named by its key); its 8 (stateHolder, read only by the data-size task's frame
 * DataUsageCollector, which stays out) has no type the code names.
 * MobilePlayerActivity's 22 (its featureHolder) the remote-config toggles, FeatureFlags2 (it reads "player_no_dead_ends").
 * WelcomeFragment's kind 21 (its session lazy, never read) has no type the code names; reading it fails with
 * IllegalStateException.
 */
class ProviderLambda(private val owner: ComponentCallbacks, private val kind: Int) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = owner.getKoinScope().get(type(), qualifier(), null)

    private fun qualifier(): Qualifier? = if (kind == 7) named(app.selection.SelectionViewModel.DOWNLOAD_QUALITY) else null

    private fun type(): KClass<*> = when (kind) {
        2, 17, 19 -> ConfigSource::class
        18 -> UserPreferencesStore::class
        14 -> PageRepository::class
        13, 20 -> AnalyticsConfig::class
        3 -> app.ui.components.ThemeWrapper::class
        9 -> config.AppConfig::class
        7 -> app.selection.SelectionViewModel::class
        22 -> features.FeatureFlags2::class
        else -> throw IllegalStateException("no type known for kind $kind")
    }
}
