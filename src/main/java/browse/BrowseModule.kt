package browse

import analytics.AnalyticsConfig
import data.ContentRepository
import data.GraphQlContentRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.content.ContentViewModel

/**
 * Koin bindings of the page screens (WelcomeFragment's lazies): the page view model (its PageRepository loads a page
 * by id from the backend), the my-list view model (on data.ContentRepository) and the analytics settings the screen
 * resolves before it loads or tracks its page. Both repositories run over the app's GraphQL client (ApiClient).
 * The page repository's panel mapper maps no panel kind to a row yet (the panel union's kinds are kept as read),
 * so pages show their empty state and page name.
 */
val browseModule = module {
    single { AnalyticsConfig() }
    single<PageRepository> { GraphQlPageRepository(get()) { _ -> null } }
    single<ContentRepository> { GraphQlContentRepository(get()) }
    viewModel { PageViewModel(get()) }
    viewModel { ContentViewModel(get()) }
}
