package app.player2

import analytics.mixpanel.AnalyticsTracker
import api.SelectedChannelsApi
import app.analytics.player.PlayerAnalytics
import app.api.ApiClient
import app.channels.ChannelRepository
import app.channels.EpgChannelViewModel
import app.recording.ContentRepository
import app.review.ReviewConfigProvider
import app.review.ReviewPromptTracker
import di.ChannelDependencies
import di.MetadataRepository
import events.ChannelEventBus
import nodeadends.NoDeadEndsViewModel
import npvr.NpvrRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import proxyplayer.ProxyPlayerViewModel
import storage.IKeyValueStore
import time.Clock

/**
 * The player screens' bindings (held by meta.MetaViewModel, a holder of the app's module list whose declaration is
 * in no file): the player router's view model, on the phone and TV content repositories; the mobile player's
 * (MobilePlayerFragment's) view models, its channel metadata source with what it is built on, its analytics and the
 * review prompt's playback tracking. (The stream-limit dialog's view model, EventFlowViewModel, is the menu
 * module's binding.)
 */
val playerScreensModule = module {
    viewModel { ProxyPlayerViewModel(get(), get<ContentRepository>(named("repository_mobile")), get<ContentRepository>(named("repository_tv"))) }
    single { ChannelEventBus() }
    single<IKeyValueStore> {
        val selected = get<SelectedChannelsApi>().selectedChannels
        object : IKeyValueStore { override val preferences = selected }
    }
    single { ChannelRepository(get<ApiClient>().apolloClient, get(), get()) }
    single { MetadataRepository() }
    single { NpvrRepository(get()) }
    single { ChannelDependencies(get()) }
    viewModel { EpgChannelViewModel(get(), get(), get(), get()) }
    viewModel { NoDeadEndsViewModel() }
    single { PlayerAnalytics(get<AnalyticsTracker>()) }
    single { ReviewPromptTracker(androidContext(), ReviewConfigProvider(), Clock.SYSTEM, get()) }
}
