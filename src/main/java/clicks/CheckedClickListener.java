package clicks;

import android.view.View;
import android.widget.CompoundButton;

import app.config3.UserPreferencesStore;
import app.miravex.SportEvent;
import app.navigation3.NavigationState;
import app.settings.language.LanguageSettingsFragment;
import app.sports.filter.SportFilterDialogFragment;
import app.ui.sportschedule.EventViewHolder;
import app.ui.sportschedule.SchedulePageFragment;
import se.tv4.shared.mobile.constant.NavigationDestination;

/**
 * R8-merged click listeners of the sport schedule, by [kind]: 8 an event row's (first the SportEvent, second its
 * EventViewHolder): opens the event's details page through the holder's content navigator, the schedule day;
 * 9 the filter dialog's sport-package switch (first the SportFilterDialogFragment, second the switch): saves whether
 * only the subscription's events are shown; 6 a row of the language screen (first the LanguageSettingsFragment,
 * second the row's destination, a language selector): navigates there through the screen's navigation view model
 * (its settingsViewModel).
 */
public final class CheckedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public CheckedClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            LanguageSettingsFragment fragment = (LanguageSettingsFragment) first;
            ((NavigationState) fragment.settingsViewModel.getValue()).navigate((NavigationDestination) second);
        } else if (kind == 8) {
            EventViewHolder holder = (EventViewHolder) second;
            ((SchedulePageFragment) holder.contentNavigator).openSportEvent((SportEvent) first);
        } else {
            SportFilterDialogFragment fragment = (SportFilterDialogFragment) first;
            ((UserPreferencesStore) fragment.getUser()).setSportPackageFilter(((CompoundButton) second).isChecked());
        }
    }
}
