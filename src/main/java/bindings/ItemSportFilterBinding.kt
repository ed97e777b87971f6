package bindings

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import se.fennerel.teliaplay.mobile.R

/**
 * View binding of layout partner_auth_activity (PartnerAuthActivity): the progress shown while the
 * partner token is fetched, and the error view that replaces it.
 */
class ItemSportFilterBinding(
    private val root: View,
    @JvmField val progress: ProgressBar,
    @JvmField val errorContainer: ErrorContainerBinding,
) : ViewBinding {
    override fun getRoot(): View = root

    /** The error view: title, subtitle, retry and details buttons. */
    class ErrorContainerBinding(
        private val root: View,
        @JvmField val titleTv: TextView,
        @JvmField val subtitleTv: TextView,
        @JvmField val retryBtn: Button,
        @JvmField val detailsBtn: Button,
    ) : ViewBinding {
        override fun getRoot(): View = root
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ItemSportFilterBinding {
            val error = view.findViewById<View>(R.id.errorContainer)
            return ItemSportFilterBinding(
                view,
                view.findViewById(R.id.progress),
                ErrorContainerBinding(
                    error,
                    error.findViewById(R.id.titleTv),
                    error.findViewById(R.id.subtitleTv),
                    error.findViewById(R.id.retryBtn),
                    error.findViewById(R.id.detailsBtn),
                ),
            )
        }
    }
}
