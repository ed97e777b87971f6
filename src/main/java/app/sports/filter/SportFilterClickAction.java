/*
 * Handles the dialog's three buttons, chosen by actionType: 0 dismisses the dialog, 1 clears every
 * selection, and any other value applies the selection. Clearing unticks every entry in the
 * adapter, resets the all-genres flag in the user store and updates the show button. Applying
 * sends a local "on_refresh_data" broadcast, stores the genres of the selected entries that have
 * events, and dismisses the dialog. The clear and apply branches read the dialog's adapter, so the
 * dialog's view must already have been created.
 */
package app.sports.filter;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.recyclerview.widget.ListAdapter;

import app.config3.UserPreferencesStore;
import kotlin.collections.CollectionsKt;
import app.util.AppUtils;

import events.TrackingEvent;

import model.SportFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SportFilterClickAction implements View.OnClickListener {
    /**
     * The dialog wires 0 to close, 1 to clear and 2 to show.
     */
    public final int actionType;
    public final SportFilterDialogFragment fragment;

    public SportFilterClickAction(SportFilterDialogFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        SportFilterDialogFragment sportFilterDialogFragment = this.fragment;
        switch (type) {
            case 0:
                TrackingEvent companionOnClose = SportFilterDialogFragment.COMPANION_CONFIG;
                AppUtils.checkParameterNotNull(sportFilterDialogFragment, "");
                sportFilterDialogFragment.dismiss();
                return;
            case 1:
                TrackingEvent companionOnClear = SportFilterDialogFragment.COMPANION_CONFIG;
                AppUtils.checkParameterNotNull(sportFilterDialogFragment, "");
                SportFilterAdapter adapter = sportFilterDialogFragment.sportFiltersAdapter;
                // The adapter is only assigned in onViewCreated, so this branch needs the dialog's
                // view to exist.
                if (adapter != null) {
                    Iterator<Object> it = adapter.getCurrentList().iterator();
                    while (it.hasNext()) {
                        ((SportFilter) it.next()).selected = false;
                    }
                    // The entries are changed in place, so ListAdapter sees no new list and would
                    // not rebind; notifyDataSetChanged makes every row redraw.
                    adapter.notifyDataSetChanged();
                    ((UserPreferencesStore) sportFilterDialogFragment.getUser()).setAllSportGenresSelected(false);
                    // Every entry is now unselected, so getSelectedCount is 0 as well and
                    // updateShowButton disables the button and shows its fixed label.
                    sportFilterDialogFragment.updateShowButton(0L);
                    return;
                }
                AppUtils.throwUninitialized("sportFiltersAdapter");
                throw null;
            default:
                TrackingEvent companionOnApply = SportFilterDialogFragment.COMPANION_CONFIG;
                AppUtils.checkParameterNotNull(sportFilterDialogFragment, "");
                Intent intent = new Intent("on_refresh_data");
                // LocalBroadcastManager delivers this on a later main-thread pass, so receivers
                // run after this method has stored the new genre filters below.
                LocalBroadcastManager.getInstance(sportFilterDialogFragment.requireActivity()).sendBroadcast(intent);
                ((UserPreferencesStore) sportFilterDialogFragment.getUser()).clearAllSportGenreFilters();
                ListAdapter adapter2 = sportFilterDialogFragment.sportFiltersAdapter;
                if (adapter2 != null) {
                    List<Object> list = adapter2.getCurrentList();
                    AppUtils.requireNonNullConcat(list, "sportFiltersAdapter.currentList");
                    Iterable currentItems = (Iterable) list;
                    Collection selectedItems = new ArrayList();
                    Iterator<Object> it2 = currentItems.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object element = it2.next();
                            SportFilter filter = (SportFilter) element;
                            // Unselected entries and entries with no events are left out. For
                            // example, Football(4, selected), Golf(0, selected) and Tennis(2,
                            // unselected) keep only Football.
                            if (filter.count <= 0 || !filter.selected) {
                                continue;
                            }
                            selectedItems.add(element);
                        } else {
                            Iterable selectedIterable = (List) selectedItems;
                            // collectionSizeOrDefault returns the size of a collection, so the
                            // list is sized to the selected items.
                            Collection genres = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedIterable, 10));
                            for (Object item : selectedIterable) {
                                genres.add(((SportFilter) item).genre);
                            }
                            ((UserPreferencesStore) sportFilterDialogFragment.getUser()).setSelectedSportGenreFilters((List) genres);
                            sportFilterDialogFragment.dismiss();
                            return;
                        }
                    }
                } else {
                    AppUtils.throwUninitialized("sportFiltersAdapter");
                    throw null;
                }
        }
    }
}
