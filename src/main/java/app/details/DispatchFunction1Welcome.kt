package app.details

import android.widget.Toast
import app.config.ConfigSource
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.welcome.WelcomeFragment
import se.fennerel.teliaplay.mobile.R

/**
 * Kind 21 of the R8-merged [DispatchFunction1] (WelcomeFragment's observer of the bookmark view model's results),
 * moved into its own class: DispatchFunction1 as a whole stays out of the build (its other kinds reach many other
 * parts' missing classes). WelcomeFragment's rentalSelectionLazy is what the merged class reads as
 * remoteConfigParam; its string 2132083013 is the technical-problems text.
 */
class DispatchFunction1Welcome(val kind: Int, val target: Any) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        handleUiEvent(p1 as BaseResult)
        return Unit
    }

    fun handleUiEvent(result: BaseResult) {
        if (result is ContainsData) {
            val fragment = target as WelcomeFragment
            val activity = fragment.activity
            // Navigation needs a live, non-destroyed activity and the remote flag enabled;
            // otherwise a successful result does nothing.
            if (activity != null && !activity.isDestroyed && (fragment.rentalSelectionLazy.value as ConfigSource).isEnabled()) {
                fragment.navigateToWelcomePage()
            }
        } else if (result is ErrorResult) {
            val fragment = target as WelcomeFragment
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.technical_problems__anything_here),
                1
            ).show()
        }
    }
}
