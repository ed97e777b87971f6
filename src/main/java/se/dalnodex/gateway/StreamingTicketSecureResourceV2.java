package se.dalnodex.gateway;

import java.util.Date;

import org.json.JSONObject;

import app.config.AnalyticsSession;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import se.dalnodex.gateway.settings.NativeCapabilities;
import se.dalnodex.gateway.settings.NativePackagings;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * The Streaming Gateway's ticket resource ({streamingGatewayUrl}playback/v1/ticket/{videoId}):
 * GET asks for a ticket, DELETE reports that playback ended. Each call is made with the session's
 * bearer token and ids and returns the answer's JSON body; a body that is not JSON (or no answer)
 * gives an empty object. The response code (0 without an answer), the server's clock offset and
 * the transport failure of the latest call are kept for the caller. Blocking: call it off the main
 * thread.
 */
public final class StreamingTicketSecureResourceV2 {
    private final OkHttpClient okHttpClient;
    private int lastResponseCode;
    private long lastResponseDateDiff;
    private Exception lastException;

    public StreamingTicketSecureResourceV2(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Asks for a ticket for the session's item.
     *
     * @param startTime    where a live stream should start (epoch s), 0 = now
     * @param endTime      where it should end (epoch s), 0 = open
     */
    public JSONObject doRequest(OneConfiguration oneConfiguration, long startTime, long endTime, NativePackagings packagings, NativeCapabilities capabilities) {
        AnalyticsSession session = session(oneConfiguration);
        HttpUrl.Builder url = ticketUrl(session).newBuilder()
                .addQueryParameter("packagings", String.join(",", packagings.getList()))
                .addQueryParameter("capabilities", String.join(",", capabilities.getList()));
        if (startTime > 0) {
            url.addQueryParameter("startTime", String.valueOf(startTime));
        }
        if (endTime > 0) {
            url.addQueryParameter("endTime", String.valueOf(endTime));
        }
        return call(request(session, url.build()).get().build());
    }

    /** Reports that playback ended at timePos (ms). */
    public JSONObject deleteRequest(OneConfiguration oneConfiguration, long timePos) {
        AnalyticsSession session = session(oneConfiguration);
        HttpUrl url = ticketUrl(session).newBuilder()
                .addQueryParameter("position", String.valueOf(timePos))
                .build();
        return call(request(session, url).delete().build());
    }

    /** Drops pooled connections, so the next try opens a fresh one. */
    public void cleanUp() {
        okHttpClient.connectionPool().evictAll();
    }

    public int getLastResponseCode() {
        return lastResponseCode;
    }

    public long getLastResponseDateDiff() {
        return lastResponseDateDiff;
    }

    public Exception getLastException() {
        return lastException;
    }

    private static AnalyticsSession session(OneConfiguration oneConfiguration) {
        if (!(oneConfiguration instanceof AnalyticsSession)) {
            throw new IllegalArgumentException("The Streaming Gateway needs an AnalyticsSession, not " + oneConfiguration);
        }
        return (AnalyticsSession) oneConfiguration;
    }

    private static HttpUrl ticketUrl(AnalyticsSession session) {
        String videoId = session.playbackSpec.getVideoId();
        return HttpUrl.get(session.environmentConfig.streamingGatewayUrl).newBuilder()
                .addPathSegments("playback/v1/ticket")
                .addPathSegment(videoId != null ? videoId : session.videoId)
                .build();
    }

    private static Request.Builder request(AnalyticsSession session, HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url)
                .header("Authorization", "Bearer " + session.accessToken)
                .header("Client", session.environmentConfig.clientName);
        if (session.deviceId != null) {
            builder.header("X-Device-Id", session.deviceId);
        }
        if (session.sessionId != null) {
            builder.header("X-Session-Id", session.sessionId);
        }
        if (session.profileHeader != null && !session.profileHeader.isEmpty()) {
            builder.header("X-Profile", session.profileHeader);
        }
        return builder;
    }

    private JSONObject call(Request request) {
        lastResponseCode = 0;
        lastResponseDateDiff = 0L;
        lastException = null;
        try (Response response = okHttpClient.newCall(request).execute()) {
            lastResponseCode = response.code();
            Date serverDate = response.headers().getDate("Date");
            if (serverDate != null) {
                lastResponseDateDiff = serverDate.getTime() - System.currentTimeMillis();
            }
            String body = response.body() != null ? response.body().string() : "";
            try {
                return body.isEmpty() ? new JSONObject() : new JSONObject(body);
            } catch (org.json.JSONException notJson) {
                return new JSONObject();
            }
        } catch (Exception e) {
            lastException = e;
            return new JSONObject();
        }
    }
}
