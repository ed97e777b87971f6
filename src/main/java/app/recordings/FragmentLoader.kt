package app.recordings

import android.os.Bundle
import androidx.core.os.BundleCompat
import collection.options.CollectionSortingOption

/**
 * Two roles of RecordingsFragment's onViewCreated: kind 0 takes the single-option picker's result (the
 * sort option picked, under [SELECTED_OPTION]) to the recordings view model's filter events, which the tab
 * lists follow; kind 2 is the NPVR quota view's compose content, which shows nothing until the list view
 * model holds a quota (nothing in this slice gives one).
 */
class FragmentLoader(private val fragment: RecordingsFragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val option = BundleCompat.getParcelable(p2 as Bundle, SELECTED_OPTION, CollectionSortingOption::class.java)
                if (option != null) fragment.recordingsViewModel.filterEvents.tryEmit(option)
            }
            2 -> Unit
            else -> throw IllegalStateException("no role known for kind $kind")
        }
    }

    companion object {
        /** The picker result's key of the picked option. */
        const val SELECTED_OPTION = "selected_option"
    }
}
