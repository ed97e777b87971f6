/*
 * Shows a dialog that lists the sport filters passed in the "filters" argument, lets the user tick
 * genres, and shows the number of matching events on its show button. onViewCreated builds a
 * SportFilterAdapter with this fragment as its checkbox listener. It then restores each entry's
 * selection from the stored genres and wires the close, clear and show buttons to
 * SportFilterClickAction. Each checkbox change comes back to onCheckedChanged, which keeps the all
 * sports entry at index 0 in step with the others and then refreshes the button. Feature flags and
 * the user store are resolved lazily on first use.
 */
package app.sports.filter;

import app.task.DeviceForms;

import app.listener.CheckChangeListener;

import clicks.CheckedClickListener;

import inject.ProviderLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.config3.UserPreferencesStore;

import dialogs.BindingDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import dialogviews.SportFilterFragmentBinding;

import app.config.ConfigSource;

import events.TrackingEvent;

import model.SportFilter;

import se.tv4.shared.core.user.SportFilterSettings;

import app.util.AppUtils;

import extensions.ViewExtensions;

public final class SportFilterDialogFragment extends BindingDialogFragment implements CheckChangeListener {
    public static final TrackingEvent COMPANION_CONFIG = new TrackingEvent(22, 0);
    public static final String TAG = SportFilterDialogFragment.class.getSimpleName();
    /**
     * Resolved on the first getValue call; SYNCHRONIZED mode makes concurrent first reads share
     * one instance.
     */
    public final Lazy featureFlags$delegate;
    /**
     * Null until onViewCreated; each method that reads it fails through throwUninitialized while
     * it is still null.
     */
    public SportFilterAdapter sportFiltersAdapter;
    public final Lazy userProvider$delegate;

    public SportFilterDialogFragment() {
        super(SportFiltersBindingInflater.INSTANCE);
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.featureFlags$delegate = LazyKt.lazy(threadSafetyMode, new ProviderLambda(this, 17));
        this.userProvider$delegate = LazyKt.lazy(threadSafetyMode, new ProviderLambda(this, 18));
    }

    /**
     * getSelectedCount decides the button's state, while the argument only supplies the number
     * shown in the label. A selected count of 0 disables the button and sets a fixed label.
     */
    public final void updateShowButton(long userSelectedItemsCount) {
        int selectedCount;
        SportFilterAdapter sportFilterAdapter = this.sportFiltersAdapter;
        if (sportFilterAdapter != null) {
            selectedCount = sportFilterAdapter.getSelectedCount();
        } else {
            AppUtils.throwUninitialized("sportFiltersAdapter");
            throw null;
        }
        if (selectedCount == 0) {
            Button showButton = ((SportFilterFragmentBinding) getBinding()).showButton;
            showButton.setEnabled(false);
            showButton.setText(2132082830);
        } else {
            // A nonzero sum enables the button only if it is positive or the store reports all
            // genres selected; a negative sum without that flag leaves the button as it was.
            if (selectedCount > 0 || ((UserPreferencesStore) getUser()).isAllSportGenresSelected()) {
                Button showButton = ((SportFilterFragmentBinding) getBinding()).showButton;
                showButton.setEnabled(true);
                Locale locale = Locale.US;
                String format = this.getString(2132083529);
                AppUtils.requireNonNullConcat(format, "getString(R.string.SHOW_X_SPORT_EVENTS)");
                // Locale.US fixes the number formatting whatever the device locale is; for
                // example, 7 formats SHOW_X_SPORT_EVENTS with 7.
                showButton.setText(String.format(locale, format, Arrays.copyOf(new Object[]{userSelectedItemsCount}, 1)));
            }
        }
    }

    /**
     * Called for each checkbox change in the list. It updates the entries in place and then
     * recomputes the show button from getSelectedCount.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Notifying the adapter while RecyclerView computes a layout throws IllegalStateException,
        // so changes that come from setChecked during binding are ignored here.
        if (((SportFilterFragmentBinding) getBinding()).filterList.isComputingLayout()) {
            return;
        }

        // A null button or tag becomes the text "null" and falls into the single-genre branch.
        String tag = String.valueOf(buttonView != null ? buttonView.getTag() : null);

        if (!AppUtils.objectsEqual(tag, "all_sports_type")) {
            SportFilterAdapter adapter = this.sportFiltersAdapter;
            if (adapter != null) {
                List<Object> currentList = adapter.getCurrentList();
                AppUtils.requireNonNullConcat(currentList, "currentList");
                Iterator iterator = ((Iterable) currentList).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Only the first entry with this genre is updated. A tag that matches no
                        // genre changes nothing, but the all sports state below is still
                        // recomputed.
                        if (AppUtils.objectsEqual(((SportFilter) element).genre, tag)) {
                            SportFilter match = (SportFilter) element;
                            if (match != null) {
                                match.selected = isChecked;
                            }
                            break;
                        }
                    } else {
                        break;
                    }
                }

                // The "all sports" entry is checked only when no enabled entry is left unchecked.
                List<Object> currentList1 = adapter.getCurrentList();
                AppUtils.requireNonNullConcat(currentList1, "currentList");
                Iterator iterator1 = ((Iterable) currentList1).iterator();
                Object anyMatchingItem = null;
                boolean found = false;
                while (true) {
                    if (iterator1.hasNext()) {
                        Object element = iterator1.next();
                        SportFilter filter = (SportFilter) element;
                        // Entries with no events are skipped, so they never keep the all sports
                        // box unticked.
                        if ((filter.count <= 0) || filter.selected) {
                            continue;
                        }
                        found = true;
                        anyMatchingItem = element;
                        break;
                    } else if (!found) {
                        anyMatchingItem = null;
                        break;
                    }
                }

                // For example, with Football(3) ticked and Tennis(2) not, Tennis is found,
                // allSelected is false, and entry 0 is unticked.
                boolean allSelected = (SportFilter) anyMatchingItem == null;
                // Index 0 is taken to be the all sports entry, which submitList puts first when it
                // creates it. The row is notified only when its state actually changes.
                boolean firstSelected = ((SportFilter) adapter.getCurrentList().get(0)).selected;
                if (firstSelected != allSelected) {
                    ((SportFilter) adapter.getCurrentList().get(0)).selected = allSelected;
                    // The row is rebound in the next layout pass while isComputingLayout is true,
                    // so the setChecked it triggers is ignored by the check at the top.
                    adapter.notifyItemChanged(0);
                }
            } else {
                AppUtils.throwUninitialized("sportFiltersAdapter");
                throw null;
            }
        } else {
            // Ticking or unticking all sports gives the same state to every entry with events and
            // to the all sports entry itself; entries with no events keep their state.
            SportFilterAdapter adapter = this.sportFiltersAdapter;
            if (adapter != null) {
                int index = 0;
                List<Object> currentList = adapter.getCurrentList();
                AppUtils.requireNonNullConcat(currentList, "currentList");

                for (Object element : currentList) {
                    int nextIndex = index + 1;
                    // The index only goes negative after more than Integer.MAX_VALUE elements.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SportFilter filter = (SportFilter) element;
                    if (filter.count > 0 || AppUtils.objectsEqual(filter.key, "all_sports_type")) {
                        filter.selected = isChecked;
                        // Each changed row is notified on its own; the rows rebind during layout,
                        // so their setChecked calls are ignored by the isComputingLayout check.
                        adapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
            } else {
                AppUtils.throwUninitialized("sportFiltersAdapter");
                throw null;
            }
        }

        SportFilterAdapter filtersAdapter = this.sportFiltersAdapter;
        if (filtersAdapter != null) {
            // The same event sum is used both for the enable test and for the label; for example,
            // Football(3) and Tennis(2) ticked show 5.
            this.updateShowButton((long) filtersAdapter.getSelectedCount());
        } else {
            AppUtils.throwUninitialized("sportFiltersAdapter");
            throw null;
        }
    }

    /**
     * The dialog's window exists by onStart. Tablets get a fixed width from a dimension resource
     * and other devices get MATCH_PARENT (-1); the height is MATCH_PARENT on every device.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Context context = this.requireContext();
                AppUtils.requireNonNullConcat(context, "requireContext()");
                boolean isTablet = DeviceForms.isModernTablet(context);
                int width = -1;
                if (isTablet) {
                    width = (int) this.getResources().getDimension(2131165431);
                }
                window.setLayout(width, -1);
            }
        }
    }

    /**
     * The adapter is created before the list, the click actions or the submission can read it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ConfigSource featureFlags = (ConfigSource) this.featureFlags$delegate.getValue();
        // This flag only controls whether the package switch is visible.
        boolean packageFilterEnabled = featureFlags.isEnabled();
        Resources resources = this.getResources();
        AppUtils.requireNonNullConcat(resources, "resources");
        this.sportFiltersAdapter = new SportFilterAdapter(resources, this);
        SportFilterFragmentBinding binding = (SportFilterFragmentBinding) this.getBinding();
        this.getActivity();
        // Vertical orientation (1), not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        RecyclerView filterList = binding.filterList;
        filterList.setLayoutManager(layoutManager);
        SportFilterAdapter adapter = this.sportFiltersAdapter;
        if (adapter == null) {
            AppUtils.throwUninitialized("sportFiltersAdapter");
            throw null;
        }

        filterList.setAdapter(adapter);
        SwitchMaterial packageSwitch = binding.sportPackageSwitch;
        AppUtils.requireNonNullConcat(packageSwitch, "");
        ViewExtensions.setVisible(packageSwitch, packageFilterEnabled);
        // The switch starts from the stored package filter setting; its click handler is given
        // both this fragment and the switch.
        packageSwitch.setChecked(((UserPreferencesStore) this.getUser()).isSportPackageFilterSet());
        packageSwitch.setOnClickListener(new CheckedClickListener(9, this, packageSwitch));
        ViewExtensions.setVisible(packageSwitch, packageFilterEnabled);

        SportFilterClickAction closeAction = new SportFilterClickAction(this, 0);
        binding.closeButton.setOnClickListener(closeAction);
        SportFilterClickAction clearAction = new SportFilterClickAction(this, 1);
        binding.clearButton.setOnClickListener(clearAction);
        SportFilterClickAction applyAction = new SportFilterClickAction(this, 2);
        binding.showButton.setOnClickListener(applyAction);
        // An empty list means no stored selection.
        List selectedGenres = ((UserPreferencesStore) this.getUser()).getSelectedSportGenreFilters();

        Bundle arguments = this.requireArguments();
        String filtersKey = "filters";
        // The "filters" argument is required; submitList also inserts into this same list.
        ArrayList filters = arguments.getParcelableArrayList(filtersKey);
        AppUtils.requireNonNull(filters);
        SportFilterAdapter listAdapter = this.sportFiltersAdapter;
        if (listAdapter != null) {
            listAdapter.submitList(filters);
            // The loop below changes the same entry objects the adapter now holds, including any
            // inserted all sports entry. Rows bind later, during layout, so they show these
            // selections.
            long selectedEventCount = 0L;

            // With no saved selection every entry starts selected.
            for (Object item : (List) filters) {
                SportFilter filter = (SportFilter) item;
                boolean selected;
                // For example, stored genres [football] leave Football(3) selected and Tennis(2)
                // unselected, for a total of 3.
                if (!selectedGenres.isEmpty() && !selectedGenres.contains(filter.genre)) {
                    selected = false;
                } else {
                    selected = true;
                }

                filter.selected = selected;
                if (selected) {
                    selectedEventCount += (long) filter.count;
                }
            }

            this.updateShowButton(selectedEventCount);
        } else {
            AppUtils.throwUninitialized("sportFiltersAdapter");
            throw null;
        }
    }

    @Override
    public final int getTheme() {
        return 2132148959;
    }

    /**
     * Callers cast the result to UserPreferencesStore for the methods they need, so the provided
     * object must be one.
     */
    public final SportFilterSettings getUser() {
        return (SportFilterSettings) this.userProvider$delegate.getValue();
    }
}
