/*
 * Stand-in for Firebase Dynamic Links (a Google service; no registry serves its SDK here). The service
 * resolves short links on Google's servers, which can't be had, so this stand-in resolves none: the task
 * completes with no pending link, and the app falls back to the intent's own data.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks() {
    };

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
