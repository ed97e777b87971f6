/*
 * Builds a ScreenBinding from the schedule screen's inflated layout: each call inflates the
 * layout, casts its root to a CoordinatorLayout, looks up the error view, progress indicator,
 * content container, tab row and pager by id, and passes them to ScreenBinding in that order.
 * Being a function value, the object can be handed wherever an inflate function is expected.
 */
package app.ui.sportschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ScreenBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.base.view.ErrorView

/** Inflates SportScheduleFragment's view (layout fragment_sport_schedule): the day tabs over their pager. */
object ScreenBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ScreenBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScreenBinding {
        // With attach true, LayoutInflater returns the parent rather than the layout's root, so
        // the cast then applies to the parent.
        val root = inflater.inflate(R.layout.fragment_sport_schedule, parent, attach) as CoordinatorLayout
        // Arguments are positional, so their order must match ScreenBinding's parameters.
        return ScreenBinding(
            root,
            root.findViewById<ErrorView>(R.id.schedule_error),
            root.findViewById<CircularProgressIndicator>(R.id.schedule_progress),
            root.findViewById<ConstraintLayout>(R.id.schedule_content),
            root.findViewById<TabLayout>(R.id.schedule_tabs),
            root.findViewById<ViewPager2>(R.id.schedule_pager),
        )
    }
}
