package viewutils;

import mixpanelsdk.MixpanelInstance;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Static helpers R8 merged under this name (its other readers, out of the build, call loadImage, show and
 * withInteractionState). setProperty: the analytics session id and the trackers' properties, registered as a
 * Mixpanel super property, so every later event carries it.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setProperty(MixpanelInstance mixpanel, String key, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(key, value);
            mixpanel.registerSuperProperties(properties);
        } catch (JSONException e) {
            Timber.e(e, "Could not register the property %s", key);
        }
    }
}
