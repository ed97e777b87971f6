package app.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import app.analytics5.OfflineDownloads;
import app.cacheconfig.CacheOptions;
import com.google.android.exoplayer2.scheduler.Requirements;
import java.io.File;
import app.config.AnalyticsSession;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * Static helpers R8 merged under this name. createIntent: where a logged-out user who asked to
 * play is sent, the app's start screen (its launcher activity), which shows the welcome and
 * login screen while no one is logged in. withAccessToken / withPlaybackSpec: the session copies
 * the gateway loader makes; a configuration that is not an {@link AnalyticsSession} carries no token
 * or item of its own and is returned unchanged. init: the download cache setup app/di5 runs before it
 * builds the offline handler and the downloads' HTTP client.
 */
public final class CacheInitializer {
    private CacheInitializer() {
    }

    /**
     * Sets up the download cache and manager (once; the cache lives in cacheDir, filesDir/cache) and
     * sets when downloads may run: options' Wi-Fi-only mode (2) asks for an unmetered network, mode 1
     * for any network. Called again, only the network requirement is updated.
     */
    public static void init(Context context, File cacheDir, CacheOptions options) {
        if (!cacheDir.isDirectory()) {
            cacheDir.mkdirs();
        }
        OfflineDownloads.init(context);
        int network = options.getWifiOnly() ? Requirements.NETWORK_UNMETERED : Requirements.NETWORK;
        OfflineDownloads.getDownloadManager().setRequirements(new Requirements(network));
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
