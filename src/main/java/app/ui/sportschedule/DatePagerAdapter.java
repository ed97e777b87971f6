/*
 * Pages the sport schedule by date. Each SportDay in items becomes a fresh SchedulePageFragment
 * inside a ViewPager2. createFragment reads the day at the position, requires a non-null title and
 * date, and packs them with a top padding dimension into the new fragment's arguments.
 */
package app.ui.sportschedule;

import app.miravex.SportDay;
import app.util.AppUtils;

import androidx.core.os.BundleKt;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Pair;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class DatePagerAdapter extends FragmentStateAdapter {
    public final Fragment fragment;

    /**
     * Raw list of SportDay values; getItemCount is its size.
     */
    public final ArrayList items;

    public DatePagerAdapter(Fragment fragment) {
        // Uses the host's child fragment manager and view lifecycle, so the adapter must be built
        // after the view exists; SportScheduleFragment builds it in onViewCreated and drops it in
        // onDestroyView.
        super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());

        this.fragment = fragment;
        items = new ArrayList();
    }

    @Override
    public final Fragment createFragment(int i) {
        SportDay element = (SportDay) items.get(i);
        int defaultValue = SchedulePageFragment.DEFAULT_ID;
        // The pixel offset is handed to each page as its recycler root's top padding.
        int dimensionPixelSize = this.fragment.getResources().getDimensionPixelOffset(2131166173);

        AppUtils.checkParameterNotNull(element.title, "dateName");
        AppUtils.checkParameterNotNull(element.date, "dateString");

        SchedulePageFragment fragment = new SchedulePageFragment();
        Pair[] langpairArray = new Pair[3];
        langpairArray[0] = new Pair("SPORT_SCHEDULE_DATE_NAME", element.title);
        langpairArray[1] = new Pair("SPORT_SCHEDULE_DATE", element.date);
        langpairArray[2] = new Pair("SPORT_PAGE_RECYCLER_ROOT_TOP_PADDING", dimensionPixelSize);
        fragment.setArguments(BundleKt.bundleOf(langpairArray));

        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
