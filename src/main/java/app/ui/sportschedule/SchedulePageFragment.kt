package app.ui.sportschedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import app.config3.UserPreferencesStore
import app.details.DispatchFunction1Schedule
import app.media.SportType
import app.metadata.MetadataRefreshable
import app.miravex.SportEvent
import app.navigation3.LoggerSource
import app.navigation3.NavigationState
import app.settings.device.ViewModelFactoryLambda
import app.settings.device.ViewModelProviderLambda
import app.sports.filter.SportFilterDialogFragment
import base.BindingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import observers.ObserverLambda
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedule.ScheduleLoadBlock
import schedule.fetch.ScheduleViewModel
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * One day of the sport schedule, a page of SportScheduleFragment's pager (DatePagerAdapter builds it with the day's
 * name, its "yyyy-MM-dd" date and the list's top padding; DispatchFunction1 reads it as SportCategoryFragment). It loads
 * the day through a schedule view model of its own, for the sport genres picked in the filter dialog (all when none)
 * and the sport-package switch, and shows the day's events under their section headers ([listAdapter]), the empty
 * layout when the day has none, or the error view. The filter button opens the filter dialog with the day's genres
 * ([items]); applying it (the "on_refresh_data" broadcast), a swipe and the error view's retry load the day again. An
 * event's row opens the event's details page.
 */
class SchedulePageFragment : BindingFragment<SchedulePageBinding>(SchedulePageBinding::inflate), LoggerSource,
    MetadataRefreshable {

    @JvmField
    var listAdapter: SportScheduleAdapter? = null

    /** The day's genres as filter rows (model.SportFilter), from the latest load. */
    @JvmField
    var items: List<*> = emptyList<Any>()

    private val viewModel: ScheduleViewModel by viewModel()
    private val preferences: UserPreferencesStore by inject()
    private val navigation: NavigationState by lazy {
        ViewModelFactoryLambda<NavigationState>(this, ViewModelProviderLambda(this, 21), null, 20).invoke()
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SportScheduleAdapter(this)
        listAdapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), resources.getInteger(R.integer.sport_schedule_span_count)).apply {
            spanSizeLookup = SportScheduleSpanSizeLookup(this@SchedulePageFragment)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setPadding(0, requireArguments().getInt("SPORT_PAGE_RECYCLER_ROOT_TOP_PADDING"), 0, 0)
        binding.swipeContainer.setOnRefreshListener {
            binding.swipeContainer.isRefreshing = false
            refresh()
        }
        binding.errorView.setErrorRetryListener(this)
        binding.fabFilterButton.setOnClickListener { openFilters() }
        viewModel.time.observe(viewLifecycleOwner, ObserverLambda(9, DispatchFunction1Schedule(20, this)))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter("on_refresh_data"))
        refresh()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        listAdapter = null
        super.onDestroyView()
    }

    /** Loads the day again with the saved filters, the progress shown meanwhile. */
    override fun refresh() {
        setLoading(false)
        val date = requireArguments().getString("SPORT_SCHEDULE_DATE") ?: return
        val block = ScheduleLoadBlock(viewModel, date, preferences.selectedSportGenreFilters, preferences.isSportPackageFilterSet, null)
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(viewModel.dispatcher, block = block as suspend CoroutineScope.() -> Unit)
    }

    /**
     * true shows the day's list (with the filter button when the day has genres) and hides the progress, error and
     * empty views; false shows the progress alone.
     */
    fun setLoading(loaded: Boolean) {
        binding.fabFilterButton.visibility = if (loaded && items.isNotEmpty()) View.VISIBLE else View.GONE
        binding.swipeContainer.visibility = if (loaded) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (loaded) View.VISIBLE else View.GONE
        if (loaded) binding.progressIndicator.hide() else binding.progressIndicator.show()
        binding.errorView.hide()
        binding.emptySportCategoryLayout.visibility = View.GONE
    }

    /** Opens the details page of [event] (an event row's click). */
    fun openSportEvent(event: SportEvent) {
        navigation.navigate(NavigationDestination.ContentDetails(event.sportEventId, event.title ?: "", SportType.INSTANCE))
    }

    private fun openFilters() {
        val dialog = SportFilterDialogFragment()
        dialog.arguments = Bundle().apply { putParcelableArrayList("filters", ArrayList(items.map { it as android.os.Parcelable })) }
        dialog.show(childFragmentManager, SportFilterDialogFragment.TAG)
    }

    companion object {
        @JvmField
        val DEFAULT_ID = 0
    }
}
