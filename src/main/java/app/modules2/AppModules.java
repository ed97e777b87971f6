package app.modules2;

import app.ui.dispatch.ListUtils;

import com.google.android.material.internal.j_2;

import extensions.ViewUtils;

import injection.LazyStore;

import java.util.ArrayList;
import java.util.Collection;

import se.tv4.shared.androidtv.timeline.epg.repository.di.EpgRepositoryModule;

import viewmodels.SplashModule;

public abstract class AppModules {

    /**
     * A raw list built once when the class is first loaded. An exception in any referenced
     * holder's initializer surfaces as ExceptionInInitializerError.
     */
    public static final ArrayList modules;

    static {
        // rootModule is created before the other groups but is only joined in the final concat
        // step.
        LazyStore rootModule = ViewUtils.createModule(RootModuleDeclaration.INSTANCE);
        ArrayList defaultSources = providers.DefaultSources.sources;
        // The list is assembled in layers: DefaultSources, then SharedConstants, then CoreModules,
        // then DefaultSettings.
        ArrayList withSources = ListUtils.prepend(app.constants.SharedConstants.defaultInstance, defaultSources);
        ArrayList withModules = ListUtils.concat((Iterable) app.di.CoreModules.modules, withSources);
        ArrayList withDefault = ListUtils.prepend(app.settings.DefaultSettings.defaultSetting, withModules);
        // The array literal of holders is combined with the layered list, and rootModule is added
        // last.
        modules = ListUtils.concat(ListUtils.concat((Iterable) j_2.z(new LazyStore[]{app.inject.SharedStateHolder.state,
                app.sports.config.PrimaryFlagHolder.primaryFlag, preferences.DebugPreferences.module,
                defaults.DefaultStore.store, EpgRepositoryModule.INSTANCE.getModule(),
                dispatchers.DispatcherHolder.defaultDispatcher, app.core.AppGlobals.locator, debug.DebugModule.module,
                location.LocationHolder.location, meta.MetaViewModel.viewModule, usersettings.UserSettings.module,
                app.sports.config.SecondaryFlagHolder.secondaryFlag, app.di5.StoreHolder.store,
                profile.ProfileModule.module, tvchannels.TvChannelsModule.module, app.di3.FeatureModules.module,
                app.extras.ExtraModules.module, app.di4.SharedLazyHolder.lazyValue,
                identification.IdentificationModule.module, tracking.ScreenTracker.module, partner.PartnerModule.module,
                telemetry.TelemetryModule.module, device.AndroidDeviceModule.module, playback.PlaybackModule.module,
                show.ShowModule.module, personalisation.PersonalisationModule.module, SplashModule.module,
                app.di2.KoinModuleHolder.koinInstance, metadata.MetadataModule.module,
                watchlist.WatchlistApiModule.module}), withDefault),
                (Collection) j_2.y(rootModule));
    }
}
