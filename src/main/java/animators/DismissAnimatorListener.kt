package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import se.tv4.shared.mobile.search.view.SearchActivity

/** The end of SearchActivity's closing reveal (dismiss): the revealed view is hidden and the activity finishes. */
class DismissAnimatorListener(
    private val view: View,
    private val activity: SearchActivity,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        activity.finish()
    }
}
