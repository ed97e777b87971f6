package app.recordings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.recordings.list.RecordingListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

/**
 * RecordingListFragment's Koin view-model lazies, resolved in the store of the owner [ownerProducer]
 * gives: kind 3 the tab's RecordingListViewModel, kind 2 the screen's RecordingsViewModel. Kind 1 (the
 * playback view model) is read by nothing in this slice, so its type is not known; a kind whose view
 * model is not known fails with IllegalStateException.
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val type: KClass<out ViewModel> = when (kind) {
            3 -> RecordingListViewModel::class
            2 -> RecordingsViewModel::class
            else -> throw IllegalStateException("no view model known for kind $kind")
        }
        val owner = ownerProducer()
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(type, owner.viewModelStore, null, extras, null, fragment.getKoinScope(), null)
    }
}
