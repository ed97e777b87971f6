/*
 * Minimal Result that only carries a Status, used by EventDispatcher to complete a Cast pending
 * result with the reported status code.
 */
package app.events;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements Result {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
