/*
 * Resolves a SelectionViewModel through Koin during composition and renders its current options
 * and selected index. The view model comes from the LocalViewModelStoreOwner's store. Its creation
 * extras come from the owner's arguments bundle when there is one, and default extras are used
 * otherwise. Its state is read through AppSettings.t, and DispatchFunction1 wraps the same view
 * model so that selection callbacks go back to it.
 */
package app.datausage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.details.DispatchFunction1
import app.network2.AppSettings
import app.selection.SelectionState
import app.selection.SelectionViewModel
import kotlin.jvm.internal.Lambda

class ViewModelComposable(arity: Int) : Lambda<Unit>(arity), (Composer, Int) -> Unit {

    // Skips when nothing changed; otherwise resolves the Koin view model and renders its state.
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as r_2).B()) {
            (composer as r_2).Q()
        } else {
            val composerImpl = composer as r_2
            composerImpl.X(-1072256281)
            // Composing this without a ViewModelStoreOwner throws IllegalStateException instead of
            // rendering.
            val viewModelStoreOwner: ViewModelStoreOwner = b2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val defaultExtras = Ba.a_2.q0(viewModelStoreOwner, composerImpl)
            // Resolution needs Koin to be started already; otherwise IllegalStateException is
            // thrown here.
            val koin = cb.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = koin.a.b
            val hasArguments = viewModelStoreOwner is j2.n_2
            // argumentExtras stays null unless the owner is a j2.n_2 whose a() returns a non-null
            // bundle. In that case defaultExtras are what reach the S call below.
            var argumentExtras: a2.b_2? = null
            val argumentsOwner: j2.n_2? = if (hasArguments) viewModelStoreOwner as j2.n_2 else null
            if (argumentsOwner != null) {
                val bundle = argumentsOwner.a()
                if (bundle != null) {
                    argumentExtras = za.r0_2.d3(bundle, viewModelStoreOwner)
                }
            }
            val viewModelClass = SelectionViewModel::class
            val viewModelStore: ViewModelStore = viewModelStoreOwner.viewModelStore
            val viewModel = wa.C_2.S(viewModelClass, viewModelStore, null, argumentExtras ?: defaultExtras, null, rootScope, null)
            composerImpl.r(false)
            val selectionViewModel = viewModel as SelectionViewModel
            val state = AppSettings.t(selectionViewModel.state, composerImpl)
            // No style is passed. DispatchFunction1 over the view model fills the slot where
            // ContentComposable passes its (Int) -> Unit action.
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
        /**
         * Shared instance of arity 2; the class holds no state, so one object serves every call.
         */
        val instance = ViewModelComposable(2)
    }
}
