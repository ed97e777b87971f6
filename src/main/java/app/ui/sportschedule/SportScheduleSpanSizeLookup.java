/*
 * Sizes schedule grid cells by asking the page fragment's adapter for each position's view type
 * and mapping that type to a span; unknown types get -1.
 */
package app.ui.sportschedule;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.AppUtils;

public final class SportScheduleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SchedulePageFragment fragment;

    public SportScheduleSpanSizeLookup(SchedulePageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        SportScheduleAdapter adapter = fragment.listAdapter;
        // Throws if the fragment's listAdapter is not yet set, so the layout must not ask for
        // spans before the adapter is assigned.
        if (adapter == null) {
            AppUtils.throwUninitialized("listAdapter");
            throw null;
        }

        int itemViewType = adapter.getItemViewType(position);
        int headerViewType = 2131624072;

        // Headers take the configured span count, events a single cell.
        return itemViewType == headerViewType ? fragment.getResources().getInteger(2131493018) : itemViewType == 2131624089 ? 1 : -1;
    }
}
