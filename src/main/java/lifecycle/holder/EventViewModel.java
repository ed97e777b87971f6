/*
 * Holds one MutableLiveData, created once per view model instance and shared by whoever observes
 * events.
 */
package lifecycle.holder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class EventViewModel extends ViewModel {

    public final MutableLiveData events;

    public EventViewModel() {
        this.events = new MutableLiveData();
    }
}
