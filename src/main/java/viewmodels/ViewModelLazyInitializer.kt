package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.navigation3.NavigationState
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import proxyplayer.ProxyPlayerViewModel
import kotlin.reflect.KClass

/**
 * R8-merged bodies of Koin `viewModel()` lazies of activities: gives the view model of [kind]'s type from [owner]'s
 * view-model store, built by Koin (with [parameters] when the caller gives them). Kinds written from their callers:
 * 8 the navigation view model (ProxyPlayerActivity's navViewModel, read as NavigationState), 9 the router's view
 * model (ProxyPlayerActivity's sessionViewModel). Other kinds have no type the code here names; reading them fails
 * with IllegalStateException.
 */
class ViewModelLazyInitializer(
    private val owner: ComponentActivity,
    private val parameters: (() -> ParametersHolder)?,
    private val kind: Int,
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel = resolveViewModel(
        type(),
        owner.viewModelStore,
        extras = owner.defaultViewModelCreationExtras,
        scope = owner.getKoinScope(),
        parameters = parameters,
    )

    private fun type(): KClass<out ViewModel> = when (kind) {
        8 -> NavigationState::class
        9 -> ProxyPlayerViewModel::class
        else -> throw IllegalStateException("no view model known for kind $kind")
    }
}
