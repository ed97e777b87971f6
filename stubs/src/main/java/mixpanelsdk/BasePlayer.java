package mixpanelsdk;

import java.util.Map;

/**
 * Stand-in for the Mixpanel SDK helper the app's code names mixpanelsdk.BasePlayer (see MixpanelInstance):
 * it stores the last identified distinct id in the SDK's preferences.
 */
public final class BasePlayer {
    private BasePlayer() {
    }

    public static void storeDistinctId(Map<String, String> preferences, String distinctId) {
        preferences.put("distinct_id", distinctId);
    }
}
