package se.fennerel.teliaplay.mobile

import android.content.Context
import app.elvito.ElviTo
import app.linkresolver.UriResolver
import app.menu.DeepLinkMapper
import app.menu.MenuStore
import app.navigation2.DeepLinkResolver
import app.navigation3.Navigator
import app.update.UpdateViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import config.AppConfig
import marketing.MarketingCloudManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import review.AppReviewManager
import se.tv4.shared.core.preferences.ConfigRepository
import se.tv4.shared.core.preferences.features.FeatureFlags
import se.tv4.shared.mobile.gplayservices.TvStateProvider

/**
 * The launcher's bindings: what NavigationActivity, KidsNavigationActivity and ShellActivity
 * inject from P01's packages, and their navigation view model. MainNavigationViewModel also
 * answers for DeepLinkResolver (ShellActivity asks for that type). Bound elsewhere and needed
 * here: DynamicMenuManager, InternalUriMapper, AppLinkMatcher (and the other parts' injected
 * types: UserState, AnalyticsTracker, ListenerContract, RemoveOfflineAssetsLauncher,
 * SessionEventObserver's session events, NotificationPermissionProvider, ChannelSettings).
 */
val navigationModule = module {
    single { NavigationRouteProvider() }
    single { Navigator(listOf(get<NavigationRouteProvider>()::route)) }
    single { MenuStore() }
    single { ElviTo() }
    single { DeepLinkMapper() }
    single { UriResolver() }
    single { UpdateHandler() }
    single { UpdateViewModel(AppUpdateManagerFactory.create(androidContext())) }
    single { SnapDrawerConfig() }
    single { AppConfig(androidContext().packageName) }
    single { AppReviewManager(androidContext().getSharedPreferences(AppReviewManager.PREFERENCES_NAME, Context.MODE_PRIVATE)) }
    single { MarketingCloudManager(androidContext().getSharedPreferences(MarketingCloudManager.PREFERENCES_NAME, Context.MODE_PRIVATE)) }
    single { ConfigRepository(androidContext().getSharedPreferences("config_cache", Context.MODE_PRIVATE)) }
    single { FeatureFlags(get()) }
    single { TvStateProvider(androidContext()) }
    viewModel<MainNavigationViewModel> { MainNavigationViewModel(get(), get(), get(), get(), get(), get(), get(), get()) } bind DeepLinkResolver::class
}
