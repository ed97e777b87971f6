package app.recordings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * RecordingsFragment's Koin view-model lazy (kind 0, RecordingsListViewModel): resolved in the store of
 * the owner [ownerProducer] gives, through the fragment's Koin scope.
 */
class ViewModelLambda(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        check(kind == 0) { "no view model known for kind $kind" }
        val owner = ownerProducer()
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(RecordingsListViewModel::class, owner.viewModelStore, null, extras, null, fragment.getKoinScope(), null)
    }
}
