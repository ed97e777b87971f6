package app.events;

import L5.i_2;

import com.google.android.gms.common.api.Status;

/**
 * A result that carries only its Status.
 */
public final class StatusResult implements i_2 {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
