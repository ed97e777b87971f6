/*
 * Adapts the binding's static inflate to a three-argument function value, so it can be passed
 * where a binding factory is expected.
 */
package ui.livesports

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LiveSportsBinding

/** Inflates LiveSportsFragment's view (layout live_sports). */
object LiveSportsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveSportsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LiveSportsBinding =
        LiveSportsBinding.inflate(inflater, parent, attach)
}
