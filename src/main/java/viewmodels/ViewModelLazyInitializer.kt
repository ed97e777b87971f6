package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.navigation3.NavigationState
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import proxyplayer.ProxyPlayerViewModel
import app.details.offline.OfflineDetailViewModel
import app.details.ui.PlaybackViewModel
import app.details.ui.SettingsViewModel
import app.errors2.ErrorSink
import app.offline3.OfflineViewModel
import app.panel.SortingViewModel
import login.LoginViewModel
import kotlin.reflect.KClass

/**
 * R8-merged bodies of Koin `viewModel()` lazies of activities: gives the view model of [kind]'s type from [owner]'s
 * view-model store, built by Koin (with [parameters] when the caller gives them). Kinds written from their callers:
 * 5 the web login's LoginViewModel (LoginWebViewActivity names the class ActivityViewModelFactory); the content detail
 * page's 10-15: its navigation, download, modal, warning, page (built with the page's id and media type) and
 * season-paging view models; 8 the navigation view model (ProxyPlayerActivity's navViewModel, read as NavigationState), 9 the router's view
 * model (ProxyPlayerActivity's sessionViewModel); the offline detail page's (OfflineContentDetailActivity): 16 its
 * navigation view model, 17 the download view model, 18 its page view model (built with the parameters the page
 * gives: its downloaded asset's record). Other kinds have no type the code here names; reading them fails
 * with IllegalStateException.
 */
open class ViewModelLazyInitializer(
    private val owner: ComponentActivity,
    private val parameters: (() -> Any?)?,
    private val kind: Int,
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel = resolveViewModel(
        type(),
        owner.viewModelStore,
        extras = owner.defaultViewModelCreationExtras,
        scope = owner.getKoinScope(),
        parameters = parameters?.let { given -> { given() as ParametersHolder } },
    )

    private fun type(): KClass<out ViewModel> = when (kind) {
        5 -> LoginViewModel::class
        8, 10, 16 -> NavigationState::class
        11, 17 -> OfflineViewModel::class
        12 -> PlaybackViewModel::class
        13 -> SettingsViewModel::class
        14 -> ErrorSink::class
        15 -> SortingViewModel::class
        9 -> ProxyPlayerViewModel::class
        18 -> OfflineDetailViewModel::class
        else -> throw IllegalStateException("no view model known for kind $kind")
    }
}
