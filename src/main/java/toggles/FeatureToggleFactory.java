package toggles;

import features.FeatureFlags2;
import org.koin.java.KoinJavaComponent;

/**
 * Gives the app's one set of remote-config feature toggles: the toggles of the FeatureFlags2 single
 * that the feature-flags module binds, so every reader sees the same values.
 */
public final class FeatureToggleFactory {
    private FeatureToggleFactory() {
    }

    public static FeatureToggles create() {
        return KoinJavaComponent.<FeatureFlags2>get(FeatureFlags2.class).getFeatureToggles();
    }
}
