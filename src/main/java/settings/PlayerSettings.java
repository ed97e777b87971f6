package settings;

/**
 * The user's trailer playback choices, kept with the user's settings
 * (app/config3/UserPreferencesStore): whether trailers start muted and whether they autoplay
 * only on Wi-Fi.
 */
public interface PlayerSettings {
    boolean getMuteTrailersEnabled();

    boolean getOnlyAutoPlayTrailersOnWifi();

    void setMuteTrailersEnabled(boolean enabled);

    void setOnlyAutoPlayTrailersOnWifi(boolean enabled);
}
