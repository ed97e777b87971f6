/*
 * Bundles the context, feature flags, config store and locale settings given to the constructor,
 * and serves as AppConfig, NavigationProvider and BaseUrlProvider at once. Two more values are
 * fixed: enabled is always true, and sections always lists settings, then epg.
 */
package app.config3;

import android.content.Context;

import app.playback.AppConfig;
import navigation.NavigationProvider;
import endpoints.BaseUrlProvider;
import locale.LocaleSettings;
import remoteconfig.ConfigStore;
import features.FeatureFlags2;

import java.util.List;

public final class NavigationSetup implements AppConfig, NavigationProvider, BaseUrlProvider {

    public final Context context;
    public final FeatureFlags2 featureStore;
    public final ConfigStore configStore;
    public final LocaleSettings preferences;

    public final boolean enabled = true;
    public final List<String> sections;

    public NavigationSetup(Context context, FeatureFlags2 featureStore, ConfigStore configStore, LocaleSettings preferences) {
        this.context = context;
        this.featureStore = featureStore;
        this.configStore = configStore;
        this.preferences = preferences;
        // listOf over an array gives a fixed-size list, so calling add or remove on sections
        // throws UnsupportedOperationException.
        this.sections = kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "epg"});
    }
}
