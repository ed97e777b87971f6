package lifecycle.holder;

import androidx.lifecycle.U_2;
import androidx.lifecycle.x0_2;

/**
 * Holds one events object, created with the instance and never reassigned.
 */
public final class EventViewModel extends x0_2 {

    public final U_2 events;

    public EventViewModel() {
        this.events = new U_2();
    }
}
