package eventbinding;

import android.view.View;
import android.widget.TextView;

import bindings.BindingComponent;
import bindings.BoundLayout;
import se.fennerel.teliaplay.mobile.R;

/**
 * The generated binding of layout item_sports_event, one event row of the sport schedule: the event's title, its live
 * label and its time, type and league. It binds no variable (SportScheduleAdapter sets the views itself).
 */
public final class SportEventItemBinding extends BoundLayout {
    public static final int DEFAULT_ID = 0;

    public final TextView eventTitle;
    public final TextView liveLabel;
    public final TextView eventMetaTime;
    public final TextView eventMetaType;
    public final TextView eventMetaLeague;

    public SportEventItemBinding(BindingComponent bindingComponent, View view) {
        super(view, bindingComponent);
        this.eventTitle = view.findViewById(R.id.event_title);
        this.liveLabel = view.findViewById(R.id.live_label);
        this.eventMetaTime = view.findViewById(R.id.event_meta_time);
        this.eventMetaType = view.findViewById(R.id.event_meta_type);
        this.eventMetaLeague = view.findViewById(R.id.event_meta_league);
        attachRoot(view);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
