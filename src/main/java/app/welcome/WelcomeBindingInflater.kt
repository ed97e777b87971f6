/*
 * Adapts FragmentWelcomeBinding.inflate to the inflater function type that BaseFragment takes as
 * its constructor argument.
 */
package app.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentWelcomeBinding

/** Inflates WelcomeFragment's view (layout fragment_welcome). */
object WelcomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeBinding {
    /**
     * BaseFragment passes false for attach, so the root stays unattached here.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentWelcomeBinding =
        FragmentWelcomeBinding.inflate(inflater, parent, attach)
}
