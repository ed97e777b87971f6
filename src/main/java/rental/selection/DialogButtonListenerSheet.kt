package rental.selection

import android.content.DialogInterface

/**
 * The message dialog's button of the rental sheet (kind 4 of the R8-merged DialogButtonListener, in a class of its
 * own beside the sheet: the merged class stays out, its kind 0 launches a task, LifecycleLaunchTask, that no file
 * holds and no reader describes): like every kind but 0 and 2, it closes the sheet.
 */
internal class DialogButtonListenerSheet(private val host: RentalSelectionBottomSheet, private val index: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        host.dismiss()
    }
}
