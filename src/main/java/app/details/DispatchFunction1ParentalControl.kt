package app.details

import android.view.View
import parental.ParentalControlUiState
import se.tv4.shared.mobile.settings.parentalcontrol.SettingsParentalControlFragment

/**
 * Kind 14 of the R8-merged [DispatchFunction1] (SettingsParentalControlFragment's observer of its lock state), moved
 * into its own class: DispatchFunction1 as a whole stays out of the build. The switch shows whether the child lock is
 * on, then gets its listeners (set after, so this change reaches neither: the fragment's lockStateListener and
 * clickListener); the change-PIN button (the binding's lockButton) and its divider show only while the lock is on.
 */
class DispatchFunction1ParentalControl(val kind: Int, val target: Any) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val state = p1 as ParentalControlUiState
        val fragment = target as SettingsParentalControlFragment
        val binding = fragment.binding as parentalcontrolbinding.ParentalControlBinding
        val switch = binding.settingsParentalControlSwitch
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = state.isLocked
        switch.setOnCheckedChangeListener(fragment.lockStateListener)
        switch.setOnClickListener(fragment.clickListener)
        val visibility = if (state.isLocked) View.VISIBLE else View.GONE
        binding.lockButton.visibility = visibility
        binding.settingsParentalControlDivider.visibility = visibility
        return Unit
    }
}
