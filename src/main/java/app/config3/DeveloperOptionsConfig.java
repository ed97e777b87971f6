/*
 * Reads the developer_options_codeword value from the FeatureToggles of the given FeatureFlags2
 * once, at construction, and keeps it as a fixed string.
 */
package app.config3;

import toggles.FeatureToggles;
import features.FeatureFlags2;
import settings.ConfigSource;

public final class DeveloperOptionsConfig implements ConfigSource {
    public final String developerCodeword;

    public DeveloperOptionsConfig(FeatureFlags2 remoteConfig) {
        this.developerCodeword = ((FeatureToggles) remoteConfig.getFeatureToggles()).getValue("developer_options_codeword");
    }
}
