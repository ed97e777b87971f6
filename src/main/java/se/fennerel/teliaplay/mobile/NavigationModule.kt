package se.fennerel.teliaplay.mobile

import android.content.Context
import app.elvito.ElviTo
import app.linkresolver.UriResolver
import app.menu.DeepLinkMapper
import app.menu.MenuStore
import app.navigation2.DeepLinkResolver
import app.navigation3.Navigator
import app.update.UpdateViewModel
import app.channel.ChannelSettings
import app.config3.UserPreferencesStore
import app.playback.NotificationPermissionProvider
import coroutines.NotificationChannels
import se.tv4.shared.core.user.UserState
import api.SelectedChannelsApi
import app.api.ApiClient
import app.network.NetworkPolicy
import app.player.AudioLanguageSettings
import app.player.UserContext
import se.tv4.shared.core.user.UserPreferences
import app.config3.InternalUriMapper
import app.links.AppLinkMatcher
import app.menu.MenuItemsFetcher
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import org.koin.core.qualifier.named
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import config.AppConfig
import marketing.MarketingCloudManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import review.AppReviewManager
import se.tv4.shared.core.preferences.ConfigRepository
import se.tv4.shared.core.preferences.features.FeatureFlags
import se.tv4.shared.mobile.gplayservices.TvStateProvider

/**
 * The launcher's bindings: what NavigationActivity, KidsNavigationActivity and ShellActivity
 * inject, and their navigation view model. MainNavigationViewModel also
 * answers for DeepLinkResolver (ShellActivity asks for that type). Bound elsewhere and needed
 * here: the menu (DynamicMenuManager with its fetcher, GraphQL client and the profile database as
 * profiles.ProfileStore, which the profile module binds), InternalUriMapper, AppLinkMatcher, the analytics tracker, the user's settings
 * store as UserState, the notification channels and permission provider; SessionEventObserver (the
 * pub-sub module), the offline-assets launcher (app.di5.offlineBindings).
 */
val navigationModule = module {
    single { NavigationRouteProvider() }
    single { Navigator(listOf(get<NavigationRouteProvider>()::route, app.navigation.DestinationRoutes::route, app.settings.SettingsRoutes::route, app.profiles.ProfileRoutes::route, rental.RentalRoutes::route)) }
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
    single { AnalyticsTracker() }
    // The GraphQL gateway on the backend the app is pointed at (the "backend.url" setting, app.util.AppConfig):
    // its operations are sent as persisted queries, by id and name, without their documents, on the authenticated
    // client (the session's access token, once logged in).
    single { ApiClient(ApolloClient.Builder().serverUrl(get<app.util.AppConfig>().restBaseUrl + "graphql").okHttpClient(get(named("auth"))).sendDocument(false).build()) }
    single { MenuItemsFetcher(get()) }
    single { DynamicMenuManager(androidContext().resources, get(), get(), get(), get()) }
    single { InternalUriMapper() }
    single { AppLinkMatcher(get()) }
    // The user's settings store is the UserState the hosts read (OfflineAssetsActivity casts its UserState to it).
    single { UserPreferencesStore(androidContext()) } binds arrayOf(UserState::class, UserPreferences::class, app.preferences.DownloadPreferences::class)
    single<ChannelSettings> { NotificationChannels.INSTANCE }
    single { NotificationPermissionProvider(androidContext()) }
    // NavigationActivity's player dispatcher (ListenerContract) is bound in the app module (app/di4) with what it gets here.
    single { NetworkPolicy(androidContext()) }
    single { UserContext(get(), get()) }
    single { AudioLanguageSettings(get(), get()) }
    single { SelectedChannelsApi() }
    // The settings page's view model (DeviceSettingsFragment, reached as NavigationDestination.Settings.Page).
    viewModel { app.settings.device.DeviceSettingsViewModel(get(), get(), get(), get(), get()) }
    viewModel<MainNavigationViewModel> { MainNavigationViewModel(get(), get(), get(), get(), get(), get(), get(), get()) } binds arrayOf(DeepLinkResolver::class, app.navigation3.NavigationState::class)
}
