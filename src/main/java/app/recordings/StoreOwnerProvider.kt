package app.recordings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producers of RecordingListFragment's view models: kind 3 (the recordings view model with the
 * sort options) is the parent RecordingsFragment, so every tab shares its one; the others are the list
 * fragment itself.
 */
class StoreOwnerProvider(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = if (kind == 3) fragment.requireParentFragment() else fragment
}
