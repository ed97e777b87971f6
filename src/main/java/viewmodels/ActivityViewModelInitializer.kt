package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.navigation3.NavigationState
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import search.SearchViewModel
import ui.content.ContentViewModel
import kotlin.reflect.KClass

/**
 * R8-merged bodies of the activities' Koin `viewModel()` lazies: resolves the view model of [kind] in [activity]'s
 * store through its Koin scope. Kinds written from their callers: OfflineAssetsActivity's 20 the download view model
 * (OfflineViewModel) and 21 NavigationState (held as ScopedLambda); SearchActivity's 22 SearchViewModel, 23
 * ContentViewModel (the result posters' bookmarks), 24 NavigationState. A kind whose view model is not known fails
 * with IllegalStateException.
 *
 * A view model bound in Koin under a secondary type (a NavigationState that is a MainNavigationViewModel) is kept
 * under its bound class's key, as the fragments' ViewModelFactoryLambda keeps it.
 */
class ActivityViewModelInitializer<T : ViewModel>(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val kind: Int,
) : () -> T {

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val scope = activity.getKoinScope()
        return resolveViewModel(boundClass(scope, viewModelClass()), activity.viewModelStore, null, activity.defaultViewModelCreationExtras, qualifier, scope, null) as T
    }

    private fun viewModelClass(): KClass<out ViewModel> = when (kind) {
        20 -> app.offline3.OfflineViewModel::class
        21 -> NavigationState::class
        22 -> SearchViewModel::class
        23 -> ContentViewModel::class
        24 -> NavigationState::class
        else -> throw IllegalStateException("no view model known for kind $kind")
    }

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun boundClass(scope: Scope, type: KClass<out ViewModel>): KClass<ViewModel> {
        val definition = scope.getKoin().instanceRegistry.instances.values
            .map { it.beanDefinition }
            .firstOrNull { it.qualifier == qualifier && (it.primaryType == type || type in it.secondaryTypes) }
        return (definition?.primaryType ?: type) as KClass<ViewModel>
    }
}
