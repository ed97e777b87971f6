package links;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

/** Link helpers of the screens: a web address opened outside the app. */
public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Opens the address in the device's browser (any app that views it). A context that is no
     * activity starts it in a new task; with no app to open it, the click is only logged.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No app can open %s", url);
        }
    }
}
