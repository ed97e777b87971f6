package browse

import analytics.AnalyticsConfig
import data.ContentRepository
import data.GraphQlContentRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.playback.loader.PlaybackLoader
import schedule.fetch.ScheduleRepository
import ui.livesports.LiveSportsViewModel
import schedule.fetch.ScheduleViewModel
import ui.content.ContentViewModel

/**
 * Koin bindings of the page screens (WelcomeFragment's lazies): the page view model (its PageRepository loads a page
 * by id from the backend), the my-list view model (on data.ContentRepository) and the analytics settings the screen
 * resolves before it loads or tracks its page. Both repositories run over the app's GraphQL client (ApiClient).
 * The page repository's panel mapper ([mapPagePanel]) turns the page's poster-list panels into poster rows; the other
 * panel kinds are not shown yet. The sport schedule's repository (the SportEventList query over the same client, with the
 * app's clock) and its view model (one for the schedule's days, one for each day), and the live sports view model
 * (on the page repository) are bound here too.
 */
val browseModule = module {
    single { AnalyticsConfig() }
    single<PageRepository> { GraphQlPageRepository(get(), ::mapPagePanel) }
    single<ContentRepository> { GraphQlContentRepository(get()) }
    viewModel { PageViewModel(get()) }
    viewModel { ContentViewModel(get()) }
    single { ScheduleRepository(get(), get(), get()) }
    viewModel { ScheduleViewModel(get()) }
    single { PlaybackLoader() }
    viewModel { LiveSportsViewModel(get(), get()) }
}
