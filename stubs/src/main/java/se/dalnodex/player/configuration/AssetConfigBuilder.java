// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.configuration;

import android.content.Context;
import android.util.DisplayMetrics;

/** Fills an {@link AssetConfig}. */
public class AssetConfigBuilder {
    /** Largest video height for quality levels 1 to 4 (4 is capped only by the screen). */
    private static final int[] MAX_HEIGHT = {360, 540, 720, Integer.MAX_VALUE};

    public final AssetConfig config;

    public AssetConfigBuilder() {
        this.config = new AssetConfig();
    }

    /** Starts from a copy of an existing configuration (AssetConfig.newBuilder). */
    AssetConfigBuilder(AssetConfig from) {
        this.config = from.copy();
    }

    /** Where playback starts, in ms. */
    public AssetConfigBuilder startPositionMs(long positionMs) {
        config.startPositionMs = positionMs;
        return this;
    }

    /** The session to play with; its item becomes the asset's playable item. */
    public AssetConfigBuilder setSpec(OneConfiguration spec) {
        config.oneConfiguration = spec;
        config.playableItem = spec != null ? spec.getPlayableItem() : null;
        return this;
    }

    /** Quality 1 to 4; the height limit is never above the screen's longer side. */
    public AssetConfigBuilder setQuality(Context context, int quality) {
        int level = Math.max(1, Math.min(4, quality));
        config.quality = level;
        int limit = MAX_HEIGHT[level - 1];
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screen = Math.max(metrics.widthPixels, metrics.heightPixels);
            if (screen > 0) limit = Math.min(limit, screen);
        }
        config.maxVideoHeight = limit;
        return this;
    }

    public AssetConfig build() {
        return config;
    }
}
