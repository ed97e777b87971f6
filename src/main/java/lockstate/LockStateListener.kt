package lockstate

import android.widget.CompoundButton
import se.tv4.shared.mobile.settings.parentalcontrol.SettingsParentalControlFragment

/**
 * The child lock switch's change listener (kind 1: SettingsParentalControlFragment's; the screen sets it once the
 * lock state is shown): turning the switch off turns the child lock off. Turning it on is the switch's click, which
 * asks for the new PIN first (ParentalControlClickListener kind 0).
 */
class LockStateListener(private val kind: Int, private val fragment: SettingsParentalControlFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) {
            fragment.getViewModel().setChildLock(false, null)
        }
    }
}
