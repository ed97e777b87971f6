package se.dalnodex.gateway;

import org.json.JSONObject;

import app.config.AnalyticsSession;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import se.dalnodex.player.configuration.OneConfiguration;

/**
 * The login gateway's token refresh: trades the session's refresh token for a new access token
 * (POST {loginGatewayUrl}rest/v1/login/refresh). Runs on the caller's (background) thread.
 */
public final class LoginResource {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient okHttpClient;

    public LoginResource(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * A new access token for the session, or null when it has no refresh token or the refresh
     * fails (the caller then keeps the old token, and the next request fails as before).
     */
    public String getNewAccessToken(OneConfiguration oneConfiguration) {
        if (!(oneConfiguration instanceof AnalyticsSession)) {
            return null;
        }
        AnalyticsSession session = (AnalyticsSession) oneConfiguration;
        if (session.refreshToken == null || session.refreshToken.isEmpty()) {
            return null;
        }
        try {
            JSONObject body = new JSONObject().put("refreshToken", session.refreshToken);
            Request request = new Request.Builder()
                    .url(session.environmentConfig.loginGatewayUrl + "rest/v1/login/refresh")
                    .post(RequestBody.create(body.toString(), JSON))
                    .build();
            try (Response response = okHttpClient.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                String token = new JSONObject(response.body().string()).optString("accessToken", "");
                return token.isEmpty() ? null : token;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
