// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.configuration;

import se.b17g.player.exceptions.ConfigurationException;

/**
 * Fills a {@link PlayerConfiguration} (a new one, or an existing one in place); build() checks that
 * the required values are set.
 */
public class PlayerConfigurationBuilder {
    public final PlayerConfiguration config;
    /** Which optional values the configuration carries, one bit each (set by the caller). */
    public int flags;

    public PlayerConfigurationBuilder() {
        this(new PlayerConfiguration());
    }

    public PlayerConfigurationBuilder(PlayerConfiguration config) {
        this.config = config;
    }

    public PlayerConfigurationBuilder setDomain(String domain, String configUrl) {
        config.domain = domain;
        config.configUrl = configUrl;
        return this;
    }

    public PlayerConfiguration build() {
        if (config.domain == null || config.domain.isEmpty()) {
            throw new ConfigurationException("PlayerConfiguration. Domain is not set");
        }
        if (config.apiLoader == null) {
            throw new ConfigurationException("PlayerConfiguration. ApiLoader is not set");
        }
        return config;
    }
}
