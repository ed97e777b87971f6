package app.recordings

import android.view.View
import app.databinding.RecordingsBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the sort options the tab lists report (RecordingsViewModel.sortingOptionsState): the action
 * (sort) button shows while there are options to pick from.
 */
class FragmentLambdaLoader(
    private val fragment: RecordingsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.recordingsViewModel.sortingOptionsState.collect { state ->
            val options = (state as RecordingSortingState).sortingOptions
            (fragment.binding as RecordingsBinding).actionButton.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
