/*
 * Builds the binding by hand: inflates the layout, then pairs its root with the view found under
 * the background image id.
 */
package app.streamlimit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import se.fennerel.teliaplay.mobile.R
import ui.binding2.ImageFrameBinding

/** The stream-limit dialog's (PlayerFragment's) view: its layout, a frame with the background image. */
object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ImageFrameBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageFrameBinding {
        // The cast expects inflate to return a FrameLayout; any other view throws
        // ClassCastException.
        val root = inflater.inflate(R.layout.stream_limit_dialog, parent, attachToParent) as FrameLayout
        return ImageFrameBinding(root, root.findViewById<ImageView>(R.id.background_image))
    }
}
