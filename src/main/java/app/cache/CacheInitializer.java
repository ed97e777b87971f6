package app.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Static helpers R8 merged under this name. createIntent: where a logged-out user who asked to
 * play is sent, the app's start screen (its launcher activity), which shows the welcome and
 * login screen while no one is logged in. (init, the download cache setup app/di5 calls, is
 * not written here.)
 */
public final class CacheInitializer {
    private CacheInitializer() {
    }

    public static Intent createIntent(Context context) {
        String packageName = context.getPackageName();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
