package settings.parentalcontrol

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.settings.parentalcontrol.SettingsParentalControlFragment

/**
 * The child lock's PIN dialog (ParentalControlClickListener opens it from the lock switch while the lock is off and
 * from the change-PIN button): the new PIN, four digits; OK turns the child lock on with it (the settings screen's
 * view model). Leaving it any other way shows the lock state again, so the switch falls back to it.
 */
class ParentalControlDialog : DialogFragment() {

    private fun settings(): SettingsParentalControlFragment? =
        parentFragmentManager.fragments.firstOrNull { it is SettingsParentalControlFragment } as SettingsParentalControlFragment?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            hint = getString(R.string.p15_child_lock_pin)
            tag = PIN_TAG
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.p15_parental_new_pin)
            .setView(input)
            .setPositiveButton(R.string.p15_child_lock_ok) { _, _ -> settings()?.getViewModel()?.setChildLock(true, input.text.toString()) }
            .setNegativeButton(R.string.p15_profile_cancel, null)
            .create()
        dialog.setOnShowListener {
            val ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            ok.isEnabled = false
            input.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: android.text.Editable?) {
                    ok.isEnabled = s?.length == 4 && s.all { it.isDigit() }
                }
            })
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        showLockState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showLockState()
    }

    /** Shows the lock state again (a PIN sent meanwhile shows the backend's answer when it comes). */
    private fun showLockState() {
        val lockState = settings()?.getViewModel()?.lockState ?: return
        lockState.value = lockState.value
    }

    companion object {
        @JvmField
        val TAG: String = "ParentalControlDialog"

        /** The PIN field's tag. */
        const val PIN_TAG = "parental_control_pin"
    }
}
