/*
 * LiveData for one-shot events. observe wraps each observer in a kind-0 ForwardingObserver, and
 * setValue raises pending, which the first delivery consumes.
 */
package se.tv4.shared.core;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        // This is only a warning: the extra observer is still registered, but whichever delivery
        // clears pending first is the only one that sees the value.
        if (hasObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new ForwardingObserver(0, this, observer));
    }

    @Override
    public final void setValue(Object obj) {
        // Raised before super.setValue, so any delivery that call triggers finds the flag set.
        this.pending.set(true);
        super.setValue(obj);
    }
}
