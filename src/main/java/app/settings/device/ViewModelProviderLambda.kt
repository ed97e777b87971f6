package app.settings.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * R8-merged owner producers of the fragments' Koin view models (the `ownerProducer` of `viewModel()` /
 * `activityViewModel()`): [kind] picks whose ViewModelStore holds the view model. Kinds written from their callers:
 * 21 (WelcomeFragment's NavigationState), 16 (LiveSportsFragment's), 0 (DeviceSettingsFragment's) and 4 (LanguageSettingsFragment's) are shared with the hosting activity; 22 and 23 (WelcomeFragment's
 * PageViewModel and ContentViewModel) and 29 and 30 (RecordingsFragment's) belong to the fragment itself. Other kinds
 * give the fragment, as `viewModel()` does by default.
 */
class ViewModelProviderLambda(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        0, 4, 12, 16, 21 -> fragment.requireActivity()
        else -> fragment
    }
}
