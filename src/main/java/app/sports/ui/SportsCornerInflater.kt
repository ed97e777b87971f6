/*
 * Exposes the generated binding's inflate as a function object.
 */
package app.sports.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SportsCornerBinding

/** Inflates SportsCornerFragment's view (layout sports_corner). */
object SportsCornerInflater : (LayoutInflater, ViewGroup?, Boolean) -> SportsCornerBinding {
    /**
     * All three arguments pass through unchanged; with attach true the inflated root joins parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SportsCornerBinding =
        SportsCornerBinding.inflate(inflater, parent, attach)
}
