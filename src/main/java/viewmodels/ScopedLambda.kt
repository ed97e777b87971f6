package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.navigation3.NavigationState
import app.offline3.OfflineViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * R8-merged bodies of an activity's Koin `viewModel()` lazies (read with LazyThreadSafetyMode.NONE, on the main
 * thread): resolves the view model of [kind] in [activity]'s store through its Koin scope. Kinds written from their
 * reader (OfflineAssetsActivity): 20 the download view model (OfflineViewModel, the screen's downloadController), 21
 * the navigation view model (NavigationState). Another kind fails with IllegalStateException.
 *
 * A view model bound in Koin under a secondary type (a NavigationState that is a MainNavigationViewModel) is kept
 * under its bound class's key, as ActivityViewModelInitializer keeps it.
 */
class ScopedLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val kind: Int,
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val scope = activity.getKoinScope()
        val type = viewModelClass()
        val bound = scope.getKoin().instanceRegistry.instances.values
            .map { it.beanDefinition }
            .firstOrNull { it.qualifier == qualifier && (it.primaryType == type || type in it.secondaryTypes) }
        @Suppress("UNCHECKED_CAST")
        val key = (bound?.primaryType ?: type) as KClass<ViewModel>
        return resolveViewModel(key, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, qualifier, scope, null)
    }

    private fun viewModelClass(): KClass<out ViewModel> = when (kind) {
        20 -> OfflineViewModel::class
        21 -> NavigationState::class
        else -> throw IllegalStateException("no view model known for kind $kind")
    }
}
