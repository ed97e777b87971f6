/*
 * Hosts the sport schedule screen: a ScreenBinding whose pager shows one page per date through
 * DatePagerAdapter, backed by a lazily created ScheduleViewModel. onCreate picks the starting page
 * from the view model's saved index. onViewCreated builds the adapter, starts a schedule load and
 * observes the view model's time. onResume reloads and reports the page view, and onDestroyView
 * takes the pager wiring down again. The adapter and mediator live only as long as the view.
 */
package app.ui.sportschedule;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.details.DispatchFunction1Schedule;
import app.navigation.route.FixedRoute;
import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;
import app.ui.binding.ScreenBinding;
import kotlin.collections.EmptyList;
import app.util.AppUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import observers.ObserverLambda;
import schedule.ScheduleLoadBlock;
import schedule.fetch.ScheduleViewModel;
import kotlinx.coroutines.CoroutineScope;

import base.BindingFragment;
import base.TitleProvider;
import base.TitleText;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SportScheduleFragment extends BindingFragment {
    public static final int DEFAULT_ID;

    public DatePagerAdapter pagerAdapter;

    public int selectedTabPosition;

    public TabLayoutMediator tabMediator;

    /**
     * Built on the first getValue with LazyThreadSafetyMode.NONE, so it must be read from one
     * thread only; here that is the main thread through lifecycle callbacks.
     */
    public final Lazy viewModelLazy;

    /**
     * Holds -1 until onCreate assigns a real position.
     */
    public int initialPosition;

    static {
        DEFAULT_ID = 0;
    }

    public SportScheduleFragment() {
        super(ScreenBindingInflater.INSTANCE);

        ViewModelProviderLambda viewModelProviderLambda = new ViewModelProviderLambda(this, 19);
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, viewModelProviderLambda, null, 19));

        initialPosition = -1;
    }

    public final ScheduleViewModel getViewModel() {
        return (ScheduleViewModel) viewModelLazy.getValue();
    }

    @Override
    public final TitleProvider getScreenConfig() {
        String title = getString(2132083595);

        AppUtils.requireNonNullConcat(title, "getString(R.string.TABLEAU)");
        return new TitleText(title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Integer selectedIndex = getViewModel().selectedIndex;
        // Example: a saved index of 0 gives 0, and a null index gives 2.
        initialPosition = selectedIndex != null ? selectedIndex.intValue() : 2;
    }

    @Override
    public final void onDestroyView() {
        // Detaches the mediator (adapter observer, page callback, tab listener), so it keeps no
        // reference to the old views.
        TabLayoutMediator tabLayoutMediator = tabMediator;

        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }

        // DatePagerAdapter captured the destroyed view's lifecycle, so both references are dropped
        // before super.onDestroyView, and onViewCreated builds a fresh adapter.
        tabMediator = null;
        pagerAdapter = null;
        ((ScreenBinding) getBinding()).viewPager.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ScheduleViewModel viewModel = getViewModel();
        // Each resume loads the schedule for the resolved time with an empty starting list, on the
        // view model's dispatcher and in its scope, so the job follows the view model rather than
        // the view.
        String date = getViewModel().resolveTime();

        viewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        ScheduleLoadBlock block = new ScheduleLoadBlock(viewModel, date, EmptyList.INSTANCE, false, null);

        BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, block);
        // Page tracking under SPORT_LIST is called on every resume.
        BindingFragment.trackPage(this, FixedRoute.SPORT_LIST);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Built here because its constructor reads the view lifecycle owner, which exists only
        // once the view is created.
        pagerAdapter = new DatePagerAdapter(this);
        ScheduleViewModel viewModel = getViewModel();
        String date = getViewModel().resolveTime();

        viewModel.getClass();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        ScheduleLoadBlock block = new ScheduleLoadBlock(viewModel, date, EmptyList.INSTANCE, false, null);

        // The same load is started here and again in onResume, so a first display launches it
        // twice.
        BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, block);

        LiveData timeLiveData = getViewModel().time;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchFunction1Schedule dispatchFunction1 = new DispatchFunction1Schedule(19, this);

        // Observing with the view lifecycle owner stops updates once the view is destroyed; each
        // time value goes to DispatchFunction1Schedule along with this fragment.
        timeLiveData.observe(viewLifecycleOwner, new ObserverLambda(9, dispatchFunction1));
    }
}
