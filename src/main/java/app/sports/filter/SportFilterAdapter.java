/*
 * Shows sport filter entries in a RecyclerView, each as a checkbox and a title with its event
 * count. submitList makes sure an "all sports" entry is in the list before handing it to
 * ListAdapter. onBindViewHolder disables entries that have no events, except that one. Checkbox
 * changes go to the CheckChangeListener given at construction, and each checkbox carries its
 * entry's genre as a tag so the listener can tell entries apart. getSelectedCount sums the event
 * counts of the selected entries, and the dialog uses that sum for its show button.
 */
package app.sports.filter;

import itemviews.ItemSportFilterBinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import actions.ClickAction;
import app.listener.CheckChangeListener;
import app.util.AppUtils;
import list.adapters.ItemDiffCallback;
import model.SportFilter;
import androidx.core.content.res.ResourcesCompat;

import java.util.Iterator;
import java.util.List;

public final class SportFilterAdapter extends ListAdapter {
    public static final ItemDiffCallback ITEM_DIFF_CALLBACK = new ItemDiffCallback(2);
    /**
     * Receives checkbox changes from enabled rows only; the dialog passes itself here.
     */
    public final CheckChangeListener checkboxListener;
    /**
     * Used only by submitList, to read the title of the inserted all sports entry.
     */
    public final Resources resources;

    public SportFilterAdapter(Resources resources, CheckChangeListener onCheckboxClickListener) {
        super(ITEM_DIFF_CALLBACK);
        AppUtils.checkParameterNotNull(onCheckboxClickListener, "onCheckboxClickListener");
        this.resources = resources;
        this.checkboxListener = onCheckboxClickListener;
    }

    /**
     * Sums count over the selected entries, so the result is an event count, not a number of
     * ticked rows: selected entries with counts 3 and 5 give 8. Null entries are skipped. An all
     * sports entry inserted by submitList has count 0 and adds nothing.
     */
    public final int getSelectedCount() {
        int count = 0;
        for (SportFilter filter : (List<SportFilter>) getCurrentList()) {
            if (filter != null && filter.selected) {
                count += filter.count;
            }
        }
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppUtils.checkParameterNotNull(holder, "holder");
        SportFilter filter = (SportFilter) getItem(position);
        SportFilterViewHolder sportFilterViewHolder = (SportFilterViewHolder) holder;
        AppUtils.requireNonNullConcat(filter, "filter");
        CheckChangeListener onCheckboxClickListener = this.checkboxListener;
        AppUtils.checkParameterNotNull(onCheckboxClickListener, "onCheckboxClickListener");
        ItemSportFilterBinding binding = sportFilterViewHolder.binding;
        TextView titleView = (TextView) binding.titleView;
        // The all sports entry shows its bare title; any other entry gets its count appended, so
        // "Football" with count 12 shows "Football (12)".
        boolean isAllSports = AppUtils.objectsEqual(filter.key, "all_sports_type");
        int count = filter.count;
        String title = filter.title;
        titleView.setText(!isAllSports ? filter.title + " (" + count + ")" : title);
        CheckBox checkBox = (CheckBox) binding.checkBox;
        // The listener reads this tag back; the dialog compares it with each entry's genre and
        // with "all_sports_type".
        checkBox.setTag(filter.genre);
        // Entries without events are shown disabled, except the "all sports" entry.
        if (count <= 0 && !AppUtils.objectsEqual(filter.key, "all_sports_type")) {
            // Both branches set the colour, checked state, enabled state and listeners, because a
            // recycled holder keeps whatever the previous entry left on it.
            titleView.setTextColor(ResourcesCompat.getColor(sportFilterViewHolder.itemView.getResources(), 2131099703, null));
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
            checkBox.setOnCheckedChangeListener(null);
            // With the row click cleared, tapping a disabled row does nothing.
            sportFilterViewHolder.itemView.setOnClickListener(null);
            return;
        }
        titleView.setTextColor(ResourcesCompat.getColor(sportFilterViewHolder.itemView.getResources(), 2131100988, null));
        // setChecked runs while the previous listener is still attached, so the dialog's
        // onCheckedChanged can fire during binding; the dialog ignores calls made while the list
        // is computing its layout.
        checkBox.setChecked(filter.selected);
        checkBox.setEnabled(true);
        checkBox.setOnCheckedChangeListener(onCheckboxClickListener);
        sportFilterViewHolder.itemView.setOnClickListener(new ClickAction(14, binding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        AppUtils.checkParameterNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        View filterView = LayoutInflater.from(parent.getContext()).inflate(2131624090, parent, false);
        AppUtils.requireNonNullConcat(filterView, "filterView");
        return new SportFilterViewHolder(filterView);
    }

    @Override
    public final void submitList(List list) {
        // Prepends an "all sports" entry when the list has none.
        SportFilter allSportsFilter;
        // A null list skips both the search and the insertion and goes straight to ListAdapter,
        // which treats it as empty.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Every element is cast to SportFilter. The first entry keyed all_sports_type
                    // ends the search.
                    if (AppUtils.objectsEqual(((SportFilter) next).key, "all_sports_type")) {
                        allSportsFilter = (SportFilter) next;
                        break;
                    }
                    continue;
                }
                allSportsFilter = null;
                break;
            }
        } else {
            allSportsFilter = null;
        }

        if (allSportsFilter == null) {
            String allSportsTitle = this.resources.getString(2132082749);
            AppUtils.requireNonNullConcat(allSportsTitle, "getString(R.string.ALL_SPORTS)");
            // Built with count 0 and unselected. Its all_sports_type key is what keeps it enabled
            // in onBindViewHolder despite the zero count.
            SportFilter allSports = new SportFilter(0, "all_sports_type", "all_sports_type", allSportsTitle, false);
            if (list != null) {
                // The caller's list is changed in place, so it must be mutable, and the caller
                // sees the new first element. An all sports entry that is already present is left
                // where it is, not moved to the front.
                list.add(0, allSports);
            }
        }

        super.submitList(list);
    }
}
