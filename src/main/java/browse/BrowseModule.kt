package browse

import analytics.AnalyticsConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ui.content.ContentViewModel

/**
 * Koin bindings of the page screens (WelcomeFragment's lazies): the page view model (its PageRepository loads a page
 * by id from the backend), the my-list view model (on data.ContentRepository) and the analytics settings the screen
 * resolves before it loads or tracks its page. The repositories themselves are bound where they are written.
 */
val browseModule = module {
    single { AnalyticsConfig() }
    viewModel { PageViewModel(get()) }
    viewModel { ContentViewModel(get()) }
}
