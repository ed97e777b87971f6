/*
 * Holds the LocaleSettings it is given in a public final field, so ConfigSupplier users read it
 * directly.
 */
package app.config3;

import config.ConfigSupplier;
import locale.LocaleSettings;

public final class ConfigHolder implements ConfigSupplier {
    public final LocaleSettings preferences;

    public ConfigHolder(LocaleSettings preferences) {
        this.preferences = preferences;
    }
}
