package app.details

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.miravex.SportDay
import app.miravex.SportTableau
import app.result.Failure
import app.result.Success
import app.ui.sportschedule.SchedulePageFragment
import app.ui.sportschedule.SportScheduleFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * handleTabState of the R8-merged [DispatchFunction1] (the sport schedule's observers of its view models' results),
 * moved into its own class as the welcome and sports kinds are: DispatchFunction1 as a whole stays out of the build.
 * Kind 19 is SportScheduleFragment's: a success fills the day tabs (its pager adapter's days, one tab each, titled by
 * the day, the pager opening on the fragment's initial day and keeping the selected day in its view model), a failure
 * shows the error view alone. Any other kind is a schedule day's (SchedulePageFragment, which DispatchFunction1 reads as
 * SportCategoryFragment): a success keeps the day's genres for the filter button and lists its events, or shows the
 * empty layout when it has none; a failure shows the error view, the filter button staying while genres are kept.
 */
class DispatchFunction1Schedule(val kind: Int, val target: Any) : Function1<Any?, Any> {

    override fun invoke(state: Any?): Any {
        if (kind == 19) showDays(target as SportScheduleFragment, state) else showDay(target as SchedulePageFragment, state)
        return Unit
    }

    private fun showDays(fragment: SportScheduleFragment, state: Any?) {
        val binding = fragment.binding as app.ui.binding.ScreenBinding
        if (state is Failure) {
            binding.errorView.visibility = View.VISIBLE
            binding.viewPager.visibility = View.GONE
            binding.progressIndicator.hide()
            binding.tabLayout.visibility = View.GONE
        } else if (state is Success) {
            val days = (state.data as SportTableau).dates
            val adapter = fragment.pagerAdapter
            val items = adapter.items
            // Tab items are replaced wholesale rather than merged, then the adapter is told that
            // everything changed.
            items.clear()
            items.addAll(days)
            adapter.notifyDataSetChanged()
            val pager = binding.viewPager
            pager.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            // The schedule loads on each resume too: the pager, its callbacks and the tabs are set up once per view
            // (onDestroyView detaches the mediator and drops it); a later load only changes the adapter's days,
            // which the mediator's tabs follow.
            if (fragment.tabMediator == null) {
                pager.adapter = fragment.pagerAdapter
                pager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                        // Once laid out, the pager opens on the initial day (the saved one, else the
                        // third) and stops listening.
                        pager.removeOnLayoutChangeListener(this)
                        if (fragment.initialPosition in 0 until adapter.itemCount) pager.setCurrentItem(fragment.initialPosition, false)
                    }
                })
                pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        fragment.selectedTabPosition = position
                        fragment.viewModel.selectedIndex = position
                    }
                })
                TabLayoutMediator(binding.tabLayout, pager) { tab, position -> tab.text = (adapter.items[position] as SportDay).title }
                    .also { fragment.tabMediator = it }
                    .attach()
            }
            // Error and progress views are hidden last, once the tabs and pager are visible.
            binding.errorView.hide()
            binding.progressIndicator.hide()
        }
    }

    private fun showDay(fragment: SchedulePageFragment, state: Any?) {
        val binding = fragment.binding
        if (state is Failure) {
            binding.progressIndicator.hide()
            binding.recyclerView.visibility = View.GONE
            binding.swipeContainer.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE
            // After a failure the filter button stays visible when filters from an earlier
            // success are still held.
            binding.fabFilterButton.visibility = if (fragment.items.isNotEmpty()) View.VISIBLE else View.GONE
            binding.emptySportCategoryLayout.visibility = View.GONE
        } else if (state is Success) {
            val tableau = state.data as SportTableau
            // Filters are replaced before the empty check, so the button below reflects this
            // result's filters.
            fragment.items = tableau.sportFilters
            val list = tableau.sportEvents
            // An empty event list shows the empty-category layout instead of the list; the filters
            // may still be non-empty.
            if (list.isEmpty()) {
                binding.fabFilterButton.visibility = if (fragment.items.isNotEmpty()) View.VISIBLE else View.GONE
                binding.progressIndicator.hide()
                binding.recyclerView.visibility = View.GONE
                binding.swipeContainer.visibility = View.GONE
                binding.errorView.hide()
                binding.emptySportCategoryLayout.visibility = View.VISIBLE
            } else {
                fragment.listAdapter?.submitList(list)
                fragment.setLoading(true)
            }
        }
    }
}
