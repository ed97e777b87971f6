/*
 * Assembles the configuration used to play downloaded content offline. It combines the caller's
 * video ID, access control, audio language and last string with several other inputs. These are
 * the session and profile tokens from the config source, the device and instance IDs from the
 * session source, a timestamp that EventLog finds for that video, and the environment config. The
 * constructor sets the fields once, and they are only read when a request is built.
 */
package app.offline.player;

import app.config.EnvironmentConfig;

import app.config.ConfigSource;

import app.analytics5.EventLog;
import app.analytics5.OfflineHandler;
import app.auth.Tokens;
import app.player.CommonPlayerConfiguration;
import app.playback.ApiSession;
import app.util.AppUtils;

import auth.SessionToken;

import app.playback.SessionSource;

public final class PlaybackRequestFactory
{
    public final OfflineHandler service;
    public final SessionSource sessionInfo;
    public final EnvironmentConfig mediaInfo;
    public final ConfigSource adSession;

    public PlaybackRequestFactory(final OfflineHandler service, final SessionSource sessionInfo, final EnvironmentConfig mediaInfo, final ConfigSource adSession) {
        this.service = service;
        this.sessionInfo = sessionInfo;
        this.mediaInfo = mediaInfo;
        this.adSession = adSession;
    }

    /**
     * The fourth string is not null-checked and is passed through unchanged, so it may be null.
     */
    public final CommonPlayerConfiguration createStreamRequest(final String s, final String s2, final String s3, final String s4) {
        AppUtils.checkParameterNotNull(s, "videoId");
        AppUtils.checkParameterNotNull(s2, "accessControl");
        AppUtils.checkParameterNotNull(s3, "audioLanguageCode");
        final Tokens tokens = this.adSession.currentTokens();
        final SessionToken session = tokens != null ? tokens.sessionToken : null;
        String accessToken;
        if (session != null) {
            accessToken = session.getAccessToken();
        }
        else {
            accessToken = null;
        }
        String string;
        // A missing tokens object or session token yields an empty access token rather than null,
        // and the refresh token below follows the same rule.
        if ((string = accessToken) == null) {
            string = "";
        }
        // The session source must be an ApiSession, or this cast throws ClassCastException.
        final ApiSession sessionInfo = (ApiSession) this.sessionInfo;
        final String deviceUUID2 = sessionInfo.getDeviceUUID2();
        final SessionToken session2 = tokens != null ? tokens.sessionToken : null;
        String refreshToken;
        if (session2 != null) {
            refreshToken = session2.getRefreshToken();
        }
        else {
            refreshToken = null;
        }
        String string2;
        if ((string2 = refreshToken) == null) {
            string2 = "";
        }
        // loads the EventLog object before the timestamp lookup
        final EventLog clientProvider = EventLog.INSTANCE;
        // Unlike the other two tokens, the profile token stays null when no tokens are present,
        // and the string literals are the same for every request.
        return new CommonPlayerConfiguration(s2, string, "MEDIA", deviceUUID2, string2, tokens != null ? tokens.profileToken : null, sessionInfo.getInstanceId(), s, EventLog.getFilenameTimestamp(this.service.getContext(), s), "OFFLINE", "STREAMCO", s3, this.mediaInfo, s4, "", "");
    }
}
