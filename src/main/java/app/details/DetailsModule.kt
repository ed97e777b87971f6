package app.details

import app.deeplink.DeepLinkRepository
import app.details.offline.OfflineDetailViewModel
import app.details.ui.PlaybackViewModel
import app.details.ui.SettingsViewModel
import app.errors2.ErrorSink
import app.recording.ContentRepository
import app.media.MediaType2
import app.panel.PanelDataSource
import app.panel.SortingViewModel
import entitlements.DefaultUserEntitlements
import locale.LocaleRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.tv4.shared.businessrules.model.offline.OfflineData

/**
 * The content detail page's bindings (ContentDetailPageActivity's view models and what they take): the page view
 * model for the page's item id and media type, with the phone and TV content repositories it loads through; the
 * modal, warning and season-paging view models (the season's panel paged through the app's GraphQL client); the deep-link repository the page is handed, and the offline detail page's view model for the downloaded asset it shows. The user's product
 * types (the modal's entitlements) come from no source in this slice: the entitlements are empty.
 */
val detailsModule = module {
    viewModel { (assetId: String, mediaType: MediaType2) ->
        ErrorSink(assetId, mediaType, get<ContentRepository>(named("repository_mobile")), get<ContentRepository>(named("repository_tv")), get(), get(), get())
    }
    viewModel { PlaybackViewModel(get(), get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { SortingViewModel(PanelDataSource(get())) }
    viewModel { (offlineData: OfflineData) -> OfflineDetailViewModel(offlineData, get()) }
    single { LocaleRepository() }
    single { DefaultUserEntitlements(emptyList()) }
    single { DeepLinkRepository() }
}
