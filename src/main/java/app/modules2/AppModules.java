package app.modules2;

import kotlin.collections.CollectionsKt;


import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

import java.util.ArrayList;
import java.util.Collection;


import se.tv4.shared.androidtv.timeline.epg.repository.di.EpgBindingsKt;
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
        Module rootModule = ModuleDSLKt.module(false, RootModuleDeclaration.INSTANCE);
        ArrayList defaultSources = providers.DefaultSources.sources;
        // The list is assembled in layers: DefaultSources, then SharedConstants, then CoreModules,
        // then DefaultSettings.
        ArrayList withSources = new ArrayList<>(CollectionsKt.plus(defaultSources, app.constants.SharedConstants.defaultInstance));
        ArrayList withModules = new ArrayList<>(CollectionsKt.plus((Iterable) app.di.AppModules.modules, withSources));
        ArrayList withDefault = new ArrayList<>(CollectionsKt.plus(withModules, app.settings.DefaultSettings.defaultSetting));
        // The array literal of holders is combined with the layered list, and rootModule is added
        // last.
        // Holders of the list whose module declarations do not compile yet, left out of the array
        // until they do (each holder is joined to its declaration): defaults.DefaultStore (EpgModule).
        // EpgRepositoryModule comes with what its definitions get() and no other module binds (epgBindings).
        modules = new ArrayList<>(CollectionsKt.plus(CollectionsKt.plus((Iterable) CollectionsKt.listOf(new Module[]{app.inject.SharedStateHolder.state,
                app.sports.config.PrimaryFlagHolder.primaryFlag, preferences.DebugPreferences.module,
                EpgRepositoryModule.INSTANCE.getModule(), EpgBindingsKt.getEpgBindings(),
                app.recordings.RecordingsModuleKt.getRecordingsModule(),
                app.core.AppGlobals.locator, debug.DebugModule.module,
                location.LocationHolder.location, meta.MetaViewModel.viewModule, usersettings.UserSettings.module,
                app.sports.config.SecondaryFlagHolder.secondaryFlag,
                profile.ProfileModule.module, tvchannels.TvChannelsModule.module, app.di3.FeatureModules.module,
                app.extras.ExtraModules.module, app.di4.SharedLazyHolder.lazyValue,
                identification.IdentificationModule.module, tracking.ScreenTracker.module, partner.PartnerModule.module,
                telemetry.TelemetryModule.module, device.AndroidDeviceModule.module, playback.PlaybackModule.module,
                show.ShowModule.module, personalisation.PersonalisationModule.module, SplashModule.module,
                app.di2.KoinModuleHolder.koinInstance, metadata.MetadataModule.module,
                watchlist.WatchlistApiModule.module, app.di5.StoreHolder.store, app.di5.OfflineBindingsKt.getOfflineBindings(),
                dispatchers.DispatcherHolder.defaultDispatcher, browse.BrowseModuleKt.getBrowseModule()}), withDefault),
                (Collection) CollectionsKt.listOf(rootModule)));
        // The search screen's module (search.SearchModule), which no holder of the list names.
        modules.add(search.SearchModuleKt.getSearchModule());
        // The content detail page's module (its view models), which the first commit's list does not hold.
        modules.add(app.details.DetailsModuleKt.getDetailsModule());
        // The reminders' module (app.reminder.ReminderModule: the reminder database, notifier and view model).
        modules.add(app.reminder.ReminderModuleKt.getReminderModule());
        // The parental-control settings' module (settings.parentalcontrol.ParentalControlModule), which no holder names.
        modules.add(settings.parentalcontrol.ParentalControlModuleKt.getParentalControlModule());
        // The TV tab's module (tvguide.TvGuideModule), in place of defaults.DefaultStore's EPG module.
        modules.add(tvguide.TvGuideModuleKt.getTvGuideModule());
        // The rental sheet's module (rental.RentalModule: the rent-purchase API and the sheet's view model).
        modules.add(rental.RentalModuleKt.getRentalModule());
    }
}
