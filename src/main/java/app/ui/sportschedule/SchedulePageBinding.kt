package app.ui.sportschedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.base.view.ErrorView

/**
 * View binding of layout fragment_sport_schedule_page, one day of the sport schedule (SchedulePageFragment): the day's
 * list under its swipe refresh, its progress and error views, the filter button and the layout shown when the day has
 * no events.
 */
class SchedulePageBinding(
    private val root: View,
    @JvmField val swipeContainer: SwipeRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val progressIndicator: CircularProgressIndicator,
    @JvmField val errorView: ErrorView,
    @JvmField val fabFilterButton: FloatingActionButton,
    @JvmField val emptySportCategoryLayout: View,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SchedulePageBinding {
            val root = inflater.inflate(R.layout.fragment_sport_schedule_page, parent, attach)
            return SchedulePageBinding(
                root,
                root.findViewById(R.id.schedule_page_swipe),
                root.findViewById(R.id.schedule_page_list),
                root.findViewById(R.id.schedule_page_progress),
                root.findViewById(R.id.schedule_page_error),
                root.findViewById(R.id.schedule_page_filter),
                root.findViewById(R.id.schedule_page_empty),
            )
        }
    }
}
