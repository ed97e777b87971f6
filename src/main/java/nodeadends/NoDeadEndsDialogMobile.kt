package nodeadends

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.fennerel.teliaplay.mobile.R

/**
 * The end-of-content dialog the player screen shows when the content's end credits are reached: close the player,
 * or keep watching (the credits). Its choices go to the player screen's [NoDeadEndsViewModel]; when it goes away it
 * posts the "ending_result" result, which the player screen waits for.
 */
class NoDeadEndsDialogMobile : DialogFragment() {
    private val viewModel by viewModel<NoDeadEndsViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.player_no_dead_ends_title)
            .setPositiveButton(R.string.player_no_dead_ends_keep_watching) { _, _ -> viewModel.requestResumePlayback() }
            .setNegativeButton(R.string.player_no_dead_ends_close) { _, _ -> viewModel.requestClosePlayer() }
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        setFragmentResult("ending_result", Bundle())
    }
}
