package app.deeplink;

/**
 * Request body of LinkTrackerApi.sendEventForDeepLink: the client platform ("bigscreen",
 * "mobile" or ""), the event name and the session it belongs to. Gson writes the field names.
 */
public final class DeepLinkEventData {
    public final String platform;
    public final String eventName;
    public final String sessionId;

    public DeepLinkEventData(String platform, String eventName, String sessionId) {
        this.platform = platform;
        this.eventName = eventName;
        this.sessionId = sessionId;
    }
}
