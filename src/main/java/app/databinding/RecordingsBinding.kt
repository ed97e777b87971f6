/*
 * Lets callers reach the recordings layout's views as fields. inflate inflates the layout and
 * passes the result to bind, which looks up each view by id once and keeps the top view as the
 * root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.base.view.ErrorView

/**
 * View binding of layout recordings (RecordingsFragment): the tabs (recordingsGroup) and their pages, the
 * loading and error views, the action (sort) button and the NPVR quota's compose view.
 */
class RecordingsBinding(
    private val root: ConstraintLayout,
    @JvmField val actionButton: Button,
    @JvmField val errorView: ErrorView,
    @JvmField val loadingView: ContentLoadingProgressBar,
    @JvmField val npvrQuotaView: ComposeView,
    @JvmField val recordingsGroup: Group,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
) : ViewBinding {
    /**
     * ViewBinding's contract: the top view that bind cast to ConstraintLayout.
     */
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecordingsBinding =
            bind(inflater.inflate(R.layout.recordings, parent, attachToParent))

        /**
         * A top view that isn't a ConstraintLayout fails the cast. A missing id gives a null from
         * findViewById, which fails the constructor's non-null parameter checks here rather than
         * later.
         */
        @JvmStatic
        fun bind(view: View): RecordingsBinding = RecordingsBinding(
            view as ConstraintLayout, view.findViewById(R.id.actionButton), view.findViewById(R.id.errorView),
            view.findViewById(R.id.loadingView), view.findViewById(R.id.npvrQuotaView), view.findViewById(R.id.recordingsGroup),
            view.findViewById(R.id.tabLayout), view.findViewById(R.id.viewPager),
        )
    }
}
