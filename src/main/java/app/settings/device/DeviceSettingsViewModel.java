/*
 * Stores five dependencies for device settings in public final fields and does no work of its own.
 */
package app.settings.device;

import androidx.lifecycle.ViewModel;

import se.tv4.shared.core.user.UserPreferences;
import app.preferences.DownloadPreferences;
import features.FeatureFlags2;
import app.playback.AppConfig;

import se.fennerel.teliaplay.mobile.AnalyticsTracker;

public final class DeviceSettingsViewModel extends ViewModel {
    public final UserPreferences streamQualityStore;
    public final DownloadPreferences downloadQualityStore;
    public final AnalyticsTracker analytics;
    public final FeatureFlags2 settingsNavigator;
    public final AppConfig featureToggles;

    /**
     * Arguments are stored as given, without null checks; each field takes its parameter's name,
     * which does not follow its type.
     */
    public DeviceSettingsViewModel(UserPreferences streamQualityStore, DownloadPreferences downloadQualityStore, AnalyticsTracker analytics, FeatureFlags2 settingsNavigator, AppConfig featureToggles) {
        this.streamQualityStore = streamQualityStore;
        this.downloadQualityStore = downloadQualityStore;
        this.analytics = analytics;
        this.settingsNavigator = settingsNavigator;
        this.featureToggles = featureToggles;
    }
}
