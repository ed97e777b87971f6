/*
 * Builds a SportTopNavigationBinding by hand from the sport top navigation layout, checking that
 * each required child view exists before wrapping the root and toolbar.
 */
package sport.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import se.fennerel.teliaplay.mobile.R
import sportnavigationbinding.SportTopNavigationBinding

fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
): SportTopNavigationBinding {
    // Inflated without attaching so the returned view is the layout root itself. It is added to
    // parent afterwards only when requested, and parent must then be non-null or the !! throws.
    val root = inflater.inflate(
        R.layout.fragment_sport_top_navigation,
        parent,
        false,
    )
    if (attachToParent) {
        parent!!.addView(root)
    }
    val id_logo = R.id.logo
    // Each lookup fails fast with a NullPointerException that names the missing view's resource,
    // resolved through getResourceName.
    val logo = ViewBindings.findChildViewById<LottieAnimationView>(root, id_logo) ?: run {
        val name = root.resources.getResourceName(id_logo)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val id_title = R.id.title
    val title = ViewBindings.findChildViewById<TextView>(root, id_title) ?: run {
        val name = root.resources.getResourceName(id_title)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val id_toolbar = R.id.toolbar
    val toolbar = ViewBindings.findChildViewById<RelativeLayout>(root, id_toolbar) ?: run {
        val name = root.resources.getResourceName(id_toolbar)
        throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    return SportTopNavigationBinding(
        root as ConstraintLayout,
        toolbar,
    )
}
