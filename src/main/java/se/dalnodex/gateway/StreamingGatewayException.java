package se.dalnodex.gateway;

import org.json.JSONObject;

import se.dalnodex.common.exceptions.CoreException;

/**
 * The outcome of a Streaming Gateway request read as an error: the gateway's own error code (the
 * body's "errorCode", e.g. 9030 for an expired token) or else the HTTP response code (0 when no
 * response came). A 2xx answer without an error code and without a transport failure is not fatal.
 */
public final class StreamingGatewayException extends CoreException {
    /** Token expired: refresh it and ask again. */
    public static final int TOKEN_EXPIRED = 9030;

    private final int code;
    private final int responseCode;
    private final boolean fatal;

    /**
     * @param json         the response body (may be null)
     * @param responseCode the HTTP status, 0 when the request failed before an answer
     * @param forceFatal   true makes even a successful answer fatal
     * @param cause        the transport failure, or null
     */
    public StreamingGatewayException(JSONObject json, int responseCode, boolean forceFatal, Exception cause) {
        super(message(json, responseCode, cause), cause);
        this.responseCode = responseCode;
        boolean hasErrorCode = json != null && json.has("errorCode");
        this.code = hasErrorCode ? json.optInt("errorCode", responseCode) : responseCode;
        boolean success = responseCode >= 200 && responseCode < 300;
        this.fatal = forceFatal || cause != null || !success || hasErrorCode;
    }

    private static String message(JSONObject json, int responseCode, Exception cause) {
        String message = json != null ? json.optString("message", "") : "";
        if (message.isEmpty() && cause != null) {
            message = String.valueOf(cause.getMessage());
        }
        return "Streaming Gateway response " + responseCode + (message.isEmpty() ? "" : ": " + message);
    }

    public int getCode() {
        return code;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public boolean isFatal() {
        return fatal;
    }
}
