package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import se.fennerel.teliaplay.mobile.R

/** View binding of layout top_bar (the hosts' app bar). */
class TopBarBinding(
    private val rootView: AppBarLayout,
    val contentFrame: FrameLayout,
    val iconView: ImageButton,
    val titleText: TextView,
    val subtitleText: TextView,
    val indicator: ImageView,
    val toolbarWidget: Toolbar,
) : ViewBinding {

    override fun getRoot(): AppBarLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TopBarBinding {
            val root = inflater.inflate(R.layout.top_bar, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): TopBarBinding {
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return TopBarBinding(
                view as AppBarLayout,
                required(R.id.content_frame),
                required(R.id.icon_view),
                required(R.id.title_text),
                required(R.id.subtitle_text),
                required(R.id.indicator),
                required(R.id.toolbar_view),
            )
        }
    }
}
