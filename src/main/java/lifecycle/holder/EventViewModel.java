package lifecycle.holder;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;

/**
 * Holds one events object, created with the instance and never reassigned.
 */
public final class EventViewModel extends ViewModel {

    public final U_2 events;

    public EventViewModel() {
        this.events = new U_2();
    }
}
