package json;

import com.google.gson.Gson;

/**
 * Holder of the app's shared Gson instance (callers read GsonProvider.gson: ConfigHolder, TaskDispatcher).
 */
public final class GsonProvider {
    public static final Gson gson = new Gson();

    private GsonProvider() {
    }
}
