package app.config;

import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * Static session-copy helpers R8 merged under this name (the gateway loader calls them; the
 * other helpers merged under it are in app.cache.CacheInitializer). A configuration that is not
 * an {@link AnalyticsSession} carries no token or item of its own and is returned unchanged.
 */
public final class CacheInitializer {
    private CacheInitializer() {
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
