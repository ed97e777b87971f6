package app.config;

import app.playback.PlaybackConfig;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * The player SDK session configuration of one online playback: the item to play, the user's tokens
 * and device, and the environment's endpoints. The Streaming Gateway loader requests tickets with
 * it (and gives each request a new sessionId); the statistics modules read the ids and tokens from
 * it. A refreshed token or another item gives a copy (withAccessToken / withPlaybackSpec), so a
 * configuration a running request holds never changes under it, except for its session id.
 */
public class AnalyticsSession extends OneConfiguration {
    public final PlaybackSpec playbackSpec;
    public final String accessControl;
    /** The bearer token the gateways are called with. */
    public final String accessToken;
    public final String contentType;
    public final String deviceId;
    public final String refreshToken;
    public final String videoId;
    public final EnvironmentConfig environmentConfig;
    public final PlaybackConfig playbackConfig;
    /** The id of the latest ticket request made with this configuration, or null before any. */
    public String sessionId;
    /** The TV client boot id, or null when the client has none. */
    public String bootId;
    /** The profile header value sent with requests, or null when no profile is selected. */
    public String profileHeader;

    public AnalyticsSession(PlaybackSpec playbackSpec, String accessControl, String authToken, String contentType, String deviceId, String refreshToken, String videoId, EnvironmentConfig endpointConfiguration, PlaybackConfig playbackConfig) {
        if (playbackSpec == null) {
            throw new NullPointerException("playbackSpec");
        }
        if (endpointConfiguration == null) {
            throw new NullPointerException("endpointConfiguration");
        }
        this.playbackSpec = playbackSpec;
        this.accessControl = accessControl;
        this.accessToken = authToken;
        this.contentType = contentType;
        this.deviceId = deviceId;
        this.refreshToken = refreshToken;
        this.videoId = videoId;
        this.environmentConfig = endpointConfiguration;
        this.playbackConfig = playbackConfig;
    }

    /** The item this session plays: its playback spec. */
    @Override
    public PlayableItem getPlayableItem() {
        return playbackSpec;
    }

    /** The access token (the statistics modules' name for it). */
    public String getToken() {
        return accessToken;
    }

    /** A copy that calls the gateways with accessToken; the ids are kept. */
    public AnalyticsSession withAccessToken(String accessToken) {
        return copy(playbackSpec, accessToken);
    }

    /** A copy that plays spec; tokens and ids are kept. */
    public AnalyticsSession withPlaybackSpec(PlaybackSpec spec) {
        return copy(spec, accessToken);
    }

    private AnalyticsSession copy(PlaybackSpec spec, String token) {
        AnalyticsSession copy = new AnalyticsSession(spec, accessControl, token, contentType, deviceId, refreshToken, videoId, environmentConfig, playbackConfig);
        copy.sessionId = sessionId;
        copy.bootId = bootId;
        copy.profileHeader = profileHeader;
        return copy;
    }
}
