/*
 * Wraps one pending outcome for a ServiceClientHost. deliverResult reports through notifyStatus(1,
 * null) on the host and then through the subclass's onResult, but a zero status code reports only
 * when isAvailable() is false. release clears result under this object's lock, then removes the
 * object from the host's pendingResults under that collection's lock.
 */
package app.cast.service;

import R5.ConnectionResult;
import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PendingResult {
    public Object result;
    public final ServiceClientHost client;
    public boolean finished;
    public final Bundle extras;
    public final int statusCode;
    /**
     * Set to the same host as client; release reaches pendingResults through this field.
     */
    public final ServiceClientHost owner;

    public PendingResult(ServiceClientHost serviceClientHost, int statusCode, Bundle extras) {
        client = serviceClientHost;
        owner = serviceClientHost;
        result = Boolean.TRUE;
        finished = false;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    public abstract boolean isAvailable();

    public abstract void onResult(ConnectionResult connectionResult);

    public final void deliverResult() {
        ServiceClientHost serviceClientHost;
        PendingIntent pendingIntent = null;
        if (statusCode == 0) {
            if (!isAvailable()) {
                serviceClientHost = client;
                serviceClientHost.notifyStatus(1, null);
                onResult(new ConnectionResult(8, null));
            }
        } else {
            serviceClientHost = client;
            serviceClientHost.notifyStatus(1, null);
            // Null extras leave the intent null, so a nonzero code still reaches onResult, just
            // without an intent.
            if (extras != null) pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
            onResult(new ConnectionResult(statusCode, pendingIntent));
        }
    }

    public final void release() {
        synchronized (this) {
            result = null;
        }
        synchronized (owner.pendingResults) {
            owner.pendingResults.remove(this);
        }
    }
}
