/*
 * Base for Cast requests whose outcome arrives as a pending result. submit runs the subclass's
 * execute while holding the client's lock object. getRequestCallback hands out an EventDispatcher
 * whose target is this result, so the dispatcher's completion and replacement callbacks set its
 * outcome.
 */
package app.events;

import L5.h_2;
import L5.j_2;
import L5.p_2;

import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CastPendingResult extends BasePendingResult {
    public EventDispatcher requestCallback;
    public final j_2 client;
    public final boolean suppressListeners;

    public CastPendingResult(j_2 client, boolean suppressListeners) {
        super();
        this.client = client;
        this.suppressListeners = suppressListeners;
    }

    @Override
    public final com.google.android.gms.common.api.j_2 p1(Status status) {
        return new p_2(status, 1);
    }

    /**
     * The dispatcher is created on first call and then reused, so every request sent with this
     * callback reports to one kind-0 dispatcher.
     */
    public final O5.m_2 getRequestCallback() {
        if (requestCallback == null) {
            requestCallback = new EventDispatcher(0, this);
        }
        return requestCallback;
    }

    public final void submit() {
        if (!suppressListeners) {
            Iterator iterator = client.h.iterator();
            if (iterator.hasNext()) {
                Z8.e_2.u(iterator.next());
                throw null;
            }
            for (h_2 listener : (CopyOnWriteArrayList<h_2>) client.i) {
                listener.getClass();
            }
        }
        try {
            // Holding client.a serializes execute with any other code that locks the same object.
            synchronized (client.a) {
                execute();
            }
        } catch (zzao e) {
            // A zzao thrown by execute is not propagated; the result is instead set to a p_2
            // failure carrying status 2100.
            Status status = new Status(2100, null);
            s1(new p_2(status, 1));
        }
    }

    public abstract void execute() throws zzao;
}
