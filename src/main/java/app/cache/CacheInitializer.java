package app.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import app.config.AnalyticsSession;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * Static helpers R8 merged under this name. createIntent: where a logged-out user who asked to
 * play is sent, the app's start screen (its launcher activity), which shows the welcome and
 * login screen while no one is logged in. withAccessToken / withPlaybackSpec: the session copies
 * the gateway loader makes; a configuration that is not an {@link AnalyticsSession} carries no token
 * or item of its own and is returned unchanged. (init, the download cache setup app/di5 calls, is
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

    /** The configuration with a refreshed access token; a null token keeps the old one. */
    public static OneConfiguration withAccessToken(String accessToken, OneConfiguration configuration) {
        if (accessToken == null || !(configuration instanceof AnalyticsSession)) {
            return configuration;
        }
        return ((AnalyticsSession) configuration).withAccessToken(accessToken);
    }

    /** The configuration playing spec instead of its own item. */
    public static OneConfiguration withPlaybackSpec(OneConfiguration configuration, PlaybackSpec spec) {
        if (spec == null || !(configuration instanceof AnalyticsSession)) {
            return configuration;
        }
        return ((AnalyticsSession) configuration).withPlaybackSpec(spec);
    }
}
