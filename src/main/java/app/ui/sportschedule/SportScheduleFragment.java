package app.ui.sportschedule;

import tabmediator.TabPageChangeCallback;
import tabmediator.TabSelectedListener;
import tabmediator.ValueWrapper;

import lazyutil.LazyFactory;

import stdlib.Lazy;
import stdlib.LazyThreadSafetyMode;

import app.details.DispatchFunction1;
import app.navigation.route.AnalyticsEvents;
import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;
import app.ui.binding.ScreenBinding;
import app.ui.dispatch.EmptyList;
import app.util.AppUtils;

import launching.CoroutineLauncher;
import observers.LambdaObserver;
import schedule.ScheduleLoadBlock;
import schedule.fetch.ScheduleViewModel;
import scopes.CloseableScope;

import screens.BindingFragment;
import screens.TitleProvider;
import screens.TitleText;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.S_2;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Pages schedule dates through DatePagerAdapter, and tabMediator keeps the tabs in step with the
 * pager.
 */
public final class SportScheduleFragment extends BindingFragment {
    public static final int DEFAULT_ID;

    public DatePagerAdapter pagerAdapter;

    public int selectedTabPosition;

    public ValueWrapper tabMediator;

    public final Lazy viewModelLazy;

    public int initialPosition;

    static {
        DEFAULT_ID = 0;
    }

    public SportScheduleFragment() {
        super(ScreenBindingInflater.INSTANCE);

        ViewModelProviderLambda viewModelProviderLambda = new ViewModelProviderLambda(this, 19);
        // NONE mode does no locking, so getViewModel must be called from only one thread.
        viewModelLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, viewModelProviderLambda, null, 19));

        // -1 means no position has been chosen yet; onCreate replaces it.
        initialPosition = -1;
    }

    public final ScheduleViewModel getViewModel() {
        return (ScheduleViewModel) viewModelLazy.getValue();
    }

    @Override
    public final TitleProvider createToolbar() {
        String title = getString(2132083595);

        AppUtils.requireNonNullConcat(title, "getString(R.string.TABLEAU)");
        return new TitleText(title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Integer selectedIndex = getViewModel().selectedIndex;
        // Restores the view model's saved selection; without one the pager starts at index 2.
        initialPosition = selectedIndex != null ? selectedIndex.intValue() : 2;
    }

    @Override
    public final void onDestroyView() {
        // Detaches the mediator by hand (adapter observer, page callback, tab listener), then
        // nulls its fields so it keeps no reference to the old views.
        ValueWrapper tabLayoutMediator = tabMediator;

        if (tabLayoutMediator != null) {
            RecyclerView.Adapter recyclerViewAdapter = tabLayoutMediator.adapter;

            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.unregisterAdapterDataObserver(tabLayoutMediator.adapterObserver);
                tabLayoutMediator.adapterObserver = null;
            }

            TabPageChangeCallback pageChangeCallback = tabLayoutMediator.pageChangeCallback;

            tabLayoutMediator.viewPager.pageChangeCallbacks.remove(pageChangeCallback);
            TabSelectedListener onTabSelectedListener = tabLayoutMediator.onTabSelectedListener;

            List listeners = (List) tabLayoutMediator.tabLayout.listenerRegistry.listeners;
            listeners.remove(onTabSelectedListener);
            tabLayoutMediator.pageChangeCallback = null;
            tabLayoutMediator.onTabSelectedListener = null;
            tabLayoutMediator.adapter = null;
            tabLayoutMediator.attached = false;
        }

        // Drops the mediator and the pager adapter so neither outlives this view.
        tabMediator = null;
        ((ScreenBinding) getBinding()).viewPager.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ScheduleViewModel viewModel = getViewModel();
        // Reloads the schedule on every resume as well as in onViewCreated, using the time
        // resolved at that moment.
        String date = getViewModel().resolveTime();

        // Throws if viewModel is null.
        viewModel.getClass();
        CloseableScope scope = q0_2.f(viewModel);
        ScheduleLoadBlock block = new ScheduleLoadBlock(viewModel, date, EmptyList.INSTANCE, false, null);

        CoroutineLauncher.launchDefault(scope, viewModel.dispatcher, 0, block, 2);
        // The screen is tracked again on every resume, not once per creation.
        BindingFragment.trackScreen(this, AnalyticsEvents.SPORT_SCHEDULE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view; onDestroyView detaches it from the pager.
        pagerAdapter = new DatePagerAdapter(this);
        ScheduleViewModel viewModel = getViewModel();
        String date = getViewModel().resolveTime();

        viewModel.getClass();
        CloseableScope scope = q0_2.f(viewModel);
        ScheduleLoadBlock block = new ScheduleLoadBlock(viewModel, date, EmptyList.INSTANCE, false, null);

        CoroutineLauncher.launchDefault(scope, viewModel.dispatcher, 0, block, 2);

        S_2 timeLiveData = getViewModel().time;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DispatchFunction1 dispatchFunction1 = new DispatchFunction1(19, this);

        // Observed with the view lifecycle owner, not the fragment, so updates stop when the view
        // is destroyed.
        timeLiveData.d(viewLifecycleOwner, new LambdaObserver(9, dispatchFunction1));
    }
}
