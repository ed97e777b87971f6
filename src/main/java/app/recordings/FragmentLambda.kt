package app.recordings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.settings.device.ViewModelProviderLambda

/**
 * The owner producers of RecordingsFragment's view models, ViewModelProviderLambda's kinds 29 (kind 0: the
 * recordings view model) and 30 (kind 1: the list view model): both live in the fragment's own store, which its
 * tab lists reach as their parent fragment.
 */
class FragmentLambda(fragment: Fragment, kind: Int) : () -> ViewModelStoreOwner by ViewModelProviderLambda(fragment, 29 + kind)
