/*
 * Plays a one-shot circular reveal on a view just before its next draw, growing from the view's
 * top-right corner out to a radius equal to the parent's height.
 */
package app.search

import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import se.tv4.shared.mobile.search.view.SearchActivity

class CircularRevealOnPreDraw(
    val view: View,
    val activity: SearchActivity,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing the listener first keeps the reveal from restarting on every later frame.
        view.viewTreeObserver.removeOnPreDrawListener(this)

        // The parent must be a ViewGroup, or this cast throws.
        val finalRadius = (view.parent as ViewGroup).height

        val circularReveal = ViewAnimationUtils.createCircularReveal(
            view,
            view.right,
            view.top,
            0f,
            finalRadius.toFloat()
        )

        with(circularReveal) {
            duration = 250
            interpolator = AnimationUtils.loadInterpolator(
                activity, android.R.interpolator.fast_out_slow_in
            )
        }
        circularReveal.start()

        // Returning false cancels the current draw pass.
        return false
    }
}
