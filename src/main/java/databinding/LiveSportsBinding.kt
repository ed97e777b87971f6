/*
 * Builds the live sports screen's binding from a fresh inflation. The root is always inflated
 * detached and added to the parent only on request. Its compose view, error view and progress
 * indicator are then found by id and kept as fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.base.view.ErrorView

/** View binding of layout live_sports (LiveSportsFragment): the panels' compose view, the progress indicator and the error view. */
class LiveSportsBinding(
    private val rootView: FrameLayout,
    @JvmField val composeView: ComposeView,
    @JvmField val errorView: ErrorView,
    @JvmField val progressBar: CircularProgressIndicator,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveSportsBinding {
            // A false attach flag makes inflate return the FrameLayout root itself rather than the
            // parent, which the cast needs.
            val root = inflater.inflate(R.layout.live_sports, parent, false) as FrameLayout
            // A null parent means nothing is attached, whatever attachToParent says.
            if (attachToParent) parent?.addView(root)
            return LiveSportsBinding(
                root,
                root.findViewById(R.id.composeView),
                root.findViewById(R.id.errorView),
                root.findViewById(R.id.progressBar),
            )
        }
    }
}
