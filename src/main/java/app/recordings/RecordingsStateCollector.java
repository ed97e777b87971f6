package app.recordings;

import android.os.Bundle;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.RecordingsBinding;
import app.pager.TabPagerAdapter;
import app.recordings.list.RecordingListFragment;
import app.recordingparams.RecordingParameters;
import app.recordingsdata.TabItem;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import za.r0_2;

/**
 * Renders a RecordingsUiState. BuildTabsState rebuilds the tab pager. LoadingState hides the
 * loading view, shows the error view and passes recordingsGroup to r0_2.k2. Other states change
 * nothing.
 */
public final class RecordingsStateCollector extends ca.i_2 implements ia.e_2 {
    public Object state;
    public final RecordingsFragment fragment;

    public RecordingsStateCollector(RecordingsFragment recordingsFragment, aa.e_2 continuation) {
        this.fragment = recordingsFragment;
        super(2, continuation);
    }

    @Override
    public final aa.e_2 create(Object obj, aa.e_2 continuation) {
        RecordingsStateCollector collector = new RecordingsStateCollector(this.fragment, continuation);
        collector.state = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordingsStateCollector collector = (RecordingsStateCollector) create((RecordingsUiState) obj, (aa.e_2) obj2);
        W9.w_2 unit = W9.w_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ba.a_2 suspended = ba.a_2.COROUTINE_SUSPENDED;
        A8.d_2.Z(obj);
        RecordingsUiState uiState = (RecordingsUiState) this.state;
        RecordingsFragment fragment = this.fragment;
        if (uiState instanceof BuildTabsState) {
            BuildTabsState buildTabs = (BuildTabsState) uiState;
            List list = buildTabs.filters;
            int tabIndex = RecordingsFragment.selectedTabIndex;
            TabPagerAdapter adapter = (TabPagerAdapter) fragment.pagerAdapter.getValue();
            // Both adapter lists are cleared before refilling, so a repeated emission does not
            // duplicate tabs. fragments and itemIds must stay the same length and in the same
            // order.
            adapter.itemIds.clear();
            adapter.fragments.clear();
            Iterator iterator = list.iterator();
            W9.m_2 pagerAdapter;
            while (true) {
                boolean hasNext = iterator.hasNext();
                pagerAdapter = fragment.pagerAdapter;
                if (!hasNext) {
                    break;
                }
                TabItem tab = (TabItem) iterator.next();
                TabPagerAdapter tabAdapter = (TabPagerAdapter) pagerAdapter.getValue();
                RecordingsListViewModel listViewModel = fragment.getRecordingsListViewModel();
                listViewModel.getClass();
                T6.b_2.s(tab, "tab");
                LinkedHashMap linkedHashMap = listViewModel.fragmentCache;
                String str = tab.id;
                // The cache lives in the list view model and is keyed by tab id, so a re-emitted
                // tab reuses its fragment. Two tabs with the same id get the same instance.
                Object cached = linkedHashMap.get(str);
                // Reuse the list fragment of a tab once it has been created
                if (cached == null) {
                    W9.h_2[] pairs = new W9.h_2[1];
                    RecordingParameters parameters = new RecordingParameters(null, str, tab.value);
                    // The list fragment receives its parameters under this key.
                    pairs[0] = new W9.h_2("recording_parameters_data", parameters);
                    Bundle bundle = T0.b_2.f(pairs);
                    Fragment listFragment = new RecordingListFragment();
                    listFragment.setArguments(bundle);
                    linkedHashMap.put(str, listFragment);
                    cached = listFragment;
                }
                Fragment tabFragment = (Fragment) cached;
                tabAdapter.getClass();
                String title = tab.title;
                T6.b_2.s(title, "title");
                tabAdapter.fragments.add(tabFragment);
                // The title, not the tab id, goes into itemIds.
                tabAdapter.itemIds.add(title);
            }
            int size = buildTabs.filters.size();
            TabLayout tabLayout = ((RecordingsBinding) fragment.getBinding()).tabLayout;
            ViewPager2 recordingsViewPager = ((RecordingsBinding) fragment.getBinding()).viewPager;
            recordingsViewPager.setAdapter((TabPagerAdapter) pagerAdapter.getValue());
            // Every tab is kept alive offscreen. ViewPager2 accepts only 1 or more here (or its
            // default constant), so filters must be non-empty.
            recordingsViewPager.setOffscreenPageLimit(size);
            // getDimension returns pixels as a float; the cast truncates them.
            recordingsViewPager.setPageTransformer(new M2.b_2((int) recordingsViewPager.getResources().getDimension(2131166160)));
            RecordingsFragmentListener tabListener = new RecordingsFragmentListener(fragment);
            // Runs after setAdapter, with the adapter already filled for this state.
            new N6.o_2(tabLayout, recordingsViewPager, tabListener).a();
            ((RecordingsBinding) fragment.getBinding()).loadingView.hide();
        } else if (uiState instanceof LoadingState) {
            int tabIndex = RecordingsFragment.selectedTabIndex;
            ((RecordingsBinding) fragment.getBinding()).loadingView.hide();
            ((RecordingsBinding) fragment.getBinding()).errorView.setVisibility(0);
            Group recordingsGroup = ((RecordingsBinding) fragment.getBinding()).recordingsGroup;
            T6.b_2.r(recordingsGroup, "binding.recordingsGroup");
            r0_2.k2(recordingsGroup);
        }
        return W9.w_2.a;
    }
}
