@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.datausage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as r_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.details.DispatchFunction1
import app.network2.AppSettings
import app.selection.SelectionState
import app.selection.SelectionViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.toExtras

class ViewModelComposable(arity: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {

    // Skips when nothing changed; otherwise resolves the Koin view model and renders its state.
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition is skipped only when the changed bits equal 2 and the composer reports it
        // may skip.
        if ((changed and 0xb) == 2 && (composer as r_2).skipping) {
            (composer as r_2).skipToGroupEnd()
        } else {
            val composerImpl = composer as r_2
            // Paired with composerImpl.r(false) below. Keep both calls around the view-model
            // lookup and change neither alone.
            composerImpl.startReplaceGroup(-1072256281)
            // Composing outside a ViewModelStoreOwner throws here rather than creating an orphan
            // view model.
            val viewModelStoreOwner: ViewModelStoreOwner = b2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val defaultExtras = ((viewModelStoreOwner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: androidx.lifecycle.viewmodel.CreationExtras.Empty)
            // Throws if Koin was not started before this screen composes.
            val koin = org.koin.core.context.GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = koin.scopeRegistry.rootScope
            val hasArguments = viewModelStoreOwner is j2.n_2
            var argumentExtras: a2.b_2? = null
            val argumentsOwner: j2.n_2? = if (hasArguments) viewModelStoreOwner as j2.n_2 else null
            // Extras come from the owner's bundle only when the owner is a j2.n_2 and its bundle
            // is non-null. Otherwise defaultExtras are used.
            if (argumentsOwner != null) {
                val bundle = argumentsOwner.a()
                if (bundle != null) {
                    argumentExtras = bundle.toExtras(viewModelStoreOwner)
                }
            }
            val viewModelClass = SelectionViewModel::class
            val viewModelStore: ViewModelStore = viewModelStoreOwner.viewModelStore
            // Lookup is keyed to the owner's ViewModelStore, with the root Koin scope for
            // dependencies.
            val viewModel = org.koin.androidx.viewmodel.resolveViewModel(viewModelClass, viewModelStore, null, argumentExtras ?: defaultExtras, null, rootScope, null)
            composerImpl.endReplaceGroup()
            val selectionViewModel = viewModel as SelectionViewModel
            val state = AppSettings.t(selectionViewModel.state, composerImpl)
            // Options and selectedIndex are read from the same state value so they describe one
            // snapshot.
            com.bumptech.glide.e_2.e(
                (state.value as SelectionState).options,
                (state.value as SelectionState).selectedIndex,
                DispatchFunction1(10, selectionViewModel),
                null,
                composerImpl,
                8,
                8
            )
        }
    }

    companion object {
        val instance = ViewModelComposable(2)
    }
}
