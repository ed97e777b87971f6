package viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.details.ui.PlaybackViewModel
import app.details.ui.SettingsViewModel
import app.errors2.ErrorSink
import app.navigation3.NavigationState
import app.offline3.OfflineViewModel
import app.panel.SortingViewModel
import login.LoginViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * The lazy initializer of an activity's view model: kind names the view model class (5: the web
 * login's LoginViewModel; 10-15: the content detail page's navigation, download, modal, warning,
 * page and season-paging view models). The view model is built by Koin, with the [parameters] the
 * activity gives (the detail page's id and media type for its page view model), and kept in the
 * activity's store, so it survives configuration changes.
 */
class ActivityViewModelFactory(
    private val activity: ComponentActivity,
    private val parameters: (() -> Any?)?,
    private val kind: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val type = viewModelClass(kind)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                activity.getKoin().get(type, null, parameters?.let { { it() as ParametersHolder } }) as T
        }
        return ViewModelProvider(activity, factory)[type.java]
    }

    private fun viewModelClass(kind: Int): KClass<out ViewModel> = when (kind) {
        5 -> LoginViewModel::class
        10 -> NavigationState::class
        11 -> OfflineViewModel::class
        12 -> PlaybackViewModel::class
        13 -> SettingsViewModel::class
        14 -> ErrorSink::class
        15 -> SortingViewModel::class
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
