/*
 * Shared no-op result callback: the argument is only cast to ActivityResult and dropped, so any
 * other non-null type still throws ClassCastException.
 */
package app.navigation2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class EmptyResultCallback implements ActivityResultCallback {
    public static final EmptyResultCallback INSTANCE = new EmptyResultCallback();

    @Override
    public void onActivityResult(Object obj) {
        // No action needed for this callback
        ActivityResult activityResult = (ActivityResult) obj;
    }
}
