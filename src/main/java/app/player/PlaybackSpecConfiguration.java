package app.player;

import app.config.AnalyticsSession;
import app.config.EnvironmentConfig;
import app.playback.PlaybackConfig;
import se.dalnodex.common.providers.PlaybackSpec;

/**
 * The configuration for a {@link PlaybackSpec} item
 */
public final class PlaybackSpecConfiguration extends AnalyticsSession {
    /**
     * Creates a new playback spec configuration
     *
     * @param playbackSpec          The item to configure playback for
     * @param accessControl         The access control
     * @param authToken             The authentication token
     * @param contentType           The content type name
     * @param deviceId              The device ID
     * @param refreshToken          The refresh token
     * @param videoId               The video ID
     * @param endpointConfiguration The endpoint configuration
     * @param playbackConfig        The playback configuration
     */
    public PlaybackSpecConfiguration(PlaybackSpec playbackSpec, String accessControl, String authToken, String contentType, String deviceId, String refreshToken, String videoId, EnvironmentConfig endpointConfiguration, PlaybackConfig playbackConfig) {
        // Every argument is passed on unchanged, in the same order, to AnalyticsSession. This
        // class adds no fields, checks or overrides, so its behaviour comes entirely from the
        // superclass constructor.
        super(playbackSpec, accessControl, authToken, contentType, deviceId, refreshToken, videoId, endpointConfiguration, playbackConfig);
    }
}
