package media.uri;

/**
 * The host of the app's web deep links (the APP_LINKS_AUTHORITY string): ReminderNotifier builds
 * "https://" + baseUrl + "/link/tvchannel/{channel}/program/{program}" from it.
 */
public final class DeepLinkConfig {
    public final String baseUrl;

    public DeepLinkConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
