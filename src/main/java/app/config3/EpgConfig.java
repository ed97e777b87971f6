/*
 * Supplies EPG settings: a service URL built from the epg_service_url remote value plus a fixed
 * region path, and a channels-outside-engagement flag that is always false.
 */
package app.config3;

import java.util.Locale;

import locale.LocaleSettings;
import app.util.AppUtils;
import toggles.FeatureToggles;
import se.tv4.shared.androidtv.timeline.epg.repository.remote.EpgConfigProvider;

public final class EpgConfig implements EpgConfigProvider {
    @Override
    public final String getEpgServiceUrl() {
        // Throws NullPointerException when preferences is null; the result of the call is
        // otherwise unused.
        this.preferences.getClass();
        // Locale.ROOT makes the lowercasing independent of the device locale. If the toggle holds
        // X, the method returns X/se/epg.
        String region = "SE".toLowerCase(Locale.ROOT);
        AppUtils.checkNotNullValue(region, "toLowerCase(...)");
        return ((FeatureToggles) this.remoteConfig.value).getValue("epg_service_url") + '/' + region + "/epg";
    }

    public final ReceiverFilter remoteConfig;
    public final LocaleSettings preferences;

    @Override
    public final boolean getShouldShowChannelsOutsideEngagement() {
        return false;
    }

    public EpgConfig(ReceiverFilter remoteConfig, LocaleSettings preferences) {
        this.remoteConfig = remoteConfig;
        this.preferences = preferences;
    }
}
