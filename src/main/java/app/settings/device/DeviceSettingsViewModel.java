package app.settings.device;

import androidx.lifecycle.ViewModel;

import app.devices.DeviceRepository;
import app.devices.DevicesLoader;
import app.metadata.FeatureFlags2;
import app.playback.AppConfig;

import locale.Analytics;

/**
 * Holds the injected dependencies. It has no state or behaviour of its own. Note that the field
 * names do not match their types for settingsNavigator and featureToggles.
 */
public final class DeviceSettingsViewModel extends ViewModel {
    public final DeviceRepository deviceRepository;
    public final DevicesLoader devicesLoader;
    public final Analytics analytics;
    public final FeatureFlags2 settingsNavigator;
    public final AppConfig featureToggles;

    public DeviceSettingsViewModel(DeviceRepository deviceRepository, DevicesLoader devicesLoader, Analytics analytics, FeatureFlags2 settingsNavigator, AppConfig featureToggles) {
        this.deviceRepository = deviceRepository;
        this.devicesLoader = devicesLoader;
        this.analytics = analytics;
        this.settingsNavigator = settingsNavigator;
        this.featureToggles = featureToggles;
    }
}
