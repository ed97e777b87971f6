// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.configuration;

import java.util.Locale;
import java.util.Map;

import se.dalnodex.player.api.PlaybackGateway;

/** How a player instance talks to the backend: app identity, domain, retries, the gateway and the asset to play. */
public class PlayerConfiguration {
    public String appShortName;
    public String appName;
    public String appVersion;
    public String domain;
    /** Where the remote player configuration is read from (set with the domain). */
    public String configUrl;
    /** 1 = TV, 2 = mobile. */
    public int platform;
    public int maxRetries;
    public Locale locale = Locale.getDefault();
    /** The channels the user selected, by channel id; null when not needed. */
    public Map<?, ?> channels;
    /** The gateway tickets are loaded from. */
    public PlaybackGateway apiLoader;
    public AssetConfig assetConfig;
    /** The authorization (token) the content is played with; null when none. */
    public String authorization;
    /** The license server and token of DRM protected content; null when none. */
    public String drmLicenseUrl;
    public String drmToken;
    /** Custom dimension 1 of the player's statistics reports, or null. */
    public String customDimension1;
    /** Custom dimension 3 of the player's statistics reports, as a constant's code; 0 = none. */
    public int dimension3Code;

    public PlayerConfiguration() {}

    public PlaybackGateway getGateway() {
        return apiLoader;
    }

    public void setAssetConfig(AssetConfig assetConfig) {
        this.assetConfig = assetConfig;
    }

    public AssetConfig getAssetConfig() {
        return assetConfig;
    }

    /** Replaces the asset to play (the player's name for setAssetConfig). */
    public void updateVideoConfiguration(AssetConfig assetConfig) {
        setAssetConfig(assetConfig);
    }
}
