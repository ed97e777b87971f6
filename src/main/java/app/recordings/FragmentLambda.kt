package app.recordings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producers of RecordingsFragment's view models (kind 1: the list view model, kind 0: the
 * recordings view model): both live in the fragment's own store, which its tab lists reach as their
 * parent fragment.
 */
class FragmentLambda(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
