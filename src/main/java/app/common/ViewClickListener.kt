package app.common

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.recordings.FragmentLoader
import app.recordings.RecordingSortingState
import app.recordings.RecordingsFragment
import collection.options.CollectionSortingOption

/**
 * R8-merged click listeners, in no file of this slice: [kind] picks the action on [target]. Kind 20,
 * RecordingsFragment's action button, opens the single-option picker of the tab lists' sort options
 * (RecordingsViewModel.sortingOptionsState) and hands the picked option back as the fragment's
 * "single_option_picker_request" result.
 */
class ViewClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        check(kind == 20) { "no click action known for kind $kind" }
        val fragment = target as RecordingsFragment
        @Suppress("UNCHECKED_CAST")
        val options = (fragment.recordingsViewModel.sortingOptionsState.value as RecordingSortingState).sortingOptions as List<CollectionSortingOption>
        AlertDialog.Builder(fragment.requireContext())
            .setSingleChoiceItems(options.map { it.title }.toTypedArray(), options.indexOfFirst { it.selected }) { dialog, which ->
                fragment.setFragmentResult("single_option_picker_request", bundleOf(FragmentLoader.SELECTED_OPTION to options[which]))
                dialog.dismiss()
            }
            .show()
    }
}
