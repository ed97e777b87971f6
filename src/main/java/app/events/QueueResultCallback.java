/*
 * Handles completion of the queue fetch requests issued by owner, with kind 0 for item-id requests
 * and other kinds for item requests. In both modes a non-zero status code is logged as a warning
 * with its message, and the owner's field for that request (l or k) is cleared. If owner.h still
 * holds entries, fetch task j is then scheduled on handler i after 500 ms.
 */
package app.events;

import L5.A_2;
import L5.c_2;
import L5.i_2;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class QueueResultCallback implements com.google.android.gms.common.api.k_2 {
    // 0 handles the queue item ids request, other values the queue items request
    public final int kind;
    public final c_2 owner;

    public QueueResultCallback(c_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(com.google.android.gms.common.api.j_2 result) {
        int kind = this.kind;
        c_2 owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Status status = ((i_2) result).getStatus();
                    int statusCode = status.e;
                    // Status 0 is not logged, yet the field is still cleared and the refetch still
                    // scheduled.
                    if (statusCode != 0) {
                        String message = Z8.e_2.o("Error fetching queue item ids, statusCode=", statusCode, ", statusMessage=")
                                .append(status.f).toString();
                        Object[] args = new Object[0];
                        O5.b_2 logger = owner.a;
                        Log.w(logger.a, logger.c(message, args));
                    }
                    owner.l = null;
                    if (!owner.h.isEmpty()) {
                        Handler handler = owner.i;
                        A_2 fetchTask = owner.j;
                        // Removing the task before posting restarts the 500 ms delay, so several
                        // completions in quick succession lead to one fetch 500 ms after the last.
                        handler.removeCallbacks(fetchTask);
                        handler.postDelayed(fetchTask, 500L);
                    }
                    return;
                }
            default:
                {
                    Status status = ((i_2) result).getStatus();
                    int statusCode = status.e;
                    if (statusCode != 0) {
                        String message = Z8.e_2.o("Error fetching queue items, statusCode=", statusCode, ", statusMessage=")
                                .append(status.f).toString();
                        Object[] args = new Object[0];
                        O5.b_2 logger = owner.a;
                        Log.w(logger.a, logger.c(message, args));
                    }
                    // Same handling as kind 0, but clears k instead of l and logs an item error
                    // message instead of an id error message.
                    owner.k = null;
                    if (!owner.h.isEmpty()) {
                        Handler handler = owner.i;
                        A_2 fetchTask = owner.j;
                        handler.removeCallbacks(fetchTask);
                        handler.postDelayed(fetchTask, 500L);
                    }
                    return;
                }
        }
    }
}
