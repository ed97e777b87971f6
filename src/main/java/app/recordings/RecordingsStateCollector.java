/*
 * Coroutine body that applies one RecordingsUiState to the views of RecordingsFragment. create
 * stores the emitted state on a fresh instance bound to the same fragment, and invoke runs the
 * body once and returns Unit. For a tab build, it refills the fragment's ChildFragmentAdapter from
 * the filters, reusing list fragments cached in RecordingsListViewModel, and then reattaches the
 * adapter, tab layout and pager.
 */
package app.recordings;

import android.os.Bundle;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.RecordingsBinding;
import app.countdown.ChildFragmentAdapter;
import app.recordings.list.RecordingListFragment;
import app.recordings.params.RecordingParameters;
import app.recordingsdata.TabItem;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import android.view.View;

/**
 * Renders a RecordingsUiState. BuildTabsState rebuilds the tab pager. LoadingState hides the
 * loading view, shows the error view and hides recordingsGroup. Other states change
 * nothing.
 */
public final class RecordingsStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final RecordingsFragment fragment;

    public RecordingsStateCollector(RecordingsFragment recordingsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = recordingsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RecordingsStateCollector collector = new RecordingsStateCollector(this.fragment, continuation);
        // The emitted UI state is kept here and read back as the first step of invokeSuspend.
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordingsStateCollector collector = (RecordingsStateCollector) create((RecordingsUiState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RecordingsUiState uiState = (RecordingsUiState) this.state;
        RecordingsFragment fragment = this.fragment;
        if (uiState instanceof BuildTabsState) {
            BuildTabsState buildTabs = (BuildTabsState) uiState;
            List list = buildTabs.filters;
            int tabIndex = RecordingsFragment.selectedTabIndex;
            ChildFragmentAdapter adapter = (ChildFragmentAdapter) fragment.pagerAdapter.getValue();
            // Both adapter lists are cleared together and then filled together, so, as filled
            // here, fragment i pairs with title i.
            adapter.itemIds.clear();
            adapter.fragments.clear();
            Iterator iterator = list.iterator();
            kotlin.Lazy pagerAdapter;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The lazy is read into pagerAdapter on every pass, including the final one, so it
                // is set when it is used after the loop.
                pagerAdapter = fragment.pagerAdapter;
                if (!hasNext) {
                    break;
                }
                TabItem tab = (TabItem) iterator.next();
                ChildFragmentAdapter tabAdapter = (ChildFragmentAdapter) pagerAdapter.getValue();
                RecordingsListViewModel listViewModel = fragment.getRecordingsListViewModel();
                listViewModel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
                LinkedHashMap linkedHashMap = listViewModel.fragmentCache;
                String str = tab.id;
                // The cache key is the tab id, so two tabs with the same id would share one
                // fragment instance.
                Object cached = linkedHashMap.get(str);
                // Reuse the list fragment of a tab once it has been created, unless it was destroyed
                if (cached == null || ((Fragment) cached).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                    // A new list fragment gets its arguments under recording_parameters_data:
                    // RecordingParameters built from null, the tab id and the tab value.
                    RecordingParameters parameters = new RecordingParameters(null, str, tab.value);
                    pairs[0] = new kotlin.Pair("recording_parameters_data", parameters);
                    Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
                    Fragment listFragment = new RecordingListFragment();
                    listFragment.setArguments(bundle);
                    // Storing the new fragment replaces any destroyed fragment under the same id.
                    linkedHashMap.put(str, listFragment);
                    cached = listFragment;
                }
                Fragment tabFragment = (Fragment) cached;
                tabAdapter.getClass();
                // The title, not the id, is what goes into itemIds; a null title is rejected.
                String title = tab.title;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
                tabAdapter.fragments.add(tabFragment);
                tabAdapter.itemIds.add(title);
            }
            int size = buildTabs.filters.size();
            TabLayout tabLayout = ((RecordingsBinding) fragment.getBinding()).tabLayout;
            ViewPager2 recordingsViewPager = ((RecordingsBinding) fragment.getBinding()).viewPager;
            // The adapter is set again each time, after its lists have been rebuilt above.
            recordingsViewPager.setAdapter((ChildFragmentAdapter) pagerAdapter.getValue());
            // Every tab page is kept offscreen; with three filters the limit is 3.
            recordingsViewPager.setOffscreenPageLimit(size);
            // The page margin comes from a dimension resource and is truncated to whole pixels by
            // the int cast.
            recordingsViewPager.setPageTransformer(new androidx.viewpager2.widget.MarginPageTransformer((int) recordingsViewPager.getResources().getDimension(2131166160)));
            RecordingsFragmentListener tabListener = new RecordingsFragmentListener(fragment);
            // Each tab build creates and attaches a new TabLayoutMediator, with
            // RecordingsFragmentListener as its tab configuration strategy.
            new com.google.android.material.tabs.TabLayoutMediator(tabLayout, recordingsViewPager, tabListener).attach();
            ((RecordingsBinding) fragment.getBinding()).loadingView.hide();
        } else if (uiState instanceof LoadingState) {
            int tabIndex = RecordingsFragment.selectedTabIndex;
            ((RecordingsBinding) fragment.getBinding()).loadingView.hide();
            ((RecordingsBinding) fragment.getBinding()).errorView.setVisibility(0);
            Group recordingsGroup = ((RecordingsBinding) fragment.getBinding()).recordingsGroup;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recordingsGroup, "binding.recordingsGroup");
            recordingsGroup.setVisibility(View.GONE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
