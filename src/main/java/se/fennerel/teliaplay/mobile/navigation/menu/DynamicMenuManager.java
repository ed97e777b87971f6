/*
 * Builds the app's navigation menu and publishes it through a MutableStateFlow. The constructor
 * seeds the flow from buildMenuItems(null) and registers for process lifecycle events. refresh
 * cancels any running collection and combines a menu flow with the profile store's profile flow.
 * It runs the result on the IO dispatcher, handing each combined value to MenuItemsRefresher. A
 * refresh flagged as pending runs when the app returns to the foreground.
 */
package se.fennerel.teliaplay.mobile.navigation.menu;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.FlowKt;


import app.menu.MenuProfilesCombiner;

import kotlin.jvm.internal.Intrinsics;

import app.menu.MenuItemsFetcher;
import app.menu.MenuFlowCollector;
import app.menu.MenuItem;
import app.menu.MenuItemsRefresher;
import app.menu.ProfileMenuItem;
import app.menu.StaticMenuItem;

import android.content.res.Resources;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.collections.CollectionsKt;

import app.config.ConfigSource;

import java.util.ArrayList;

import profiles.ProfileData;

import profiles.ProfileStore;


import app.menu.MenuStore;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class DynamicMenuManager implements LifecycleObserver {
    public final Resources resources;
    public final MenuStore menuStore;
    public final CoroutineDispatcher dispatcher;
    public final ProfileStore profileDatabase;
    public final ConfigSource profileChecker;
    public final MenuItemsFetcher featureFlags;
    /**
     * Checked when the app reaches ON_START; refresh clears it before it starts.
     */
    public boolean refreshPending;
    /**
     * The collection started by the latest refresh, kept so the next refresh can cancel it; null
     * until the first refresh.
     */
    public Job refreshJob;
    public final MutableStateFlow menuItemsFlow;
    public final MutableStateFlow menuItemsState;

    public DynamicMenuManager(Resources resources, MenuStore menuStore, ProfileStore profileStore, ConfigSource configSource, MenuItemsFetcher featureFlags) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "dispatcher");
        this.resources = resources;
        this.menuStore = menuStore;
        this.dispatcher = ioDispatcher;
        this.profileDatabase = profileStore;
        this.profileChecker = configSource;
        this.featureFlags = featureFlags;
        // Observe the process lifecycle so the menu can be refreshed when the app comes back to the foreground
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // With a null profile the seed menu always takes the static settings entry. Registering
        // above may deliver ON_START at once, but refreshPending is still false then, so refresh
        // cannot run before these fields are set.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(buildMenuItems(null));
        this.menuItemsFlow = stateFlow;
        // Both fields refer to the same flow object, so a value written through either is seen
        // through the other.
        this.menuItemsState = stateFlow;
    }

    public final ArrayList buildMenuItems(ProfileData profileData) {
        MenuStore store = this.menuStore;
        // Throws if menuStore is null, before any resource is read.
        store.getClass();
        Resources resources2 = this.resources;
        String string = resources2.getString(2132083042);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.HOME)");
        StaticMenuItem staticMenuItem = new StaticMenuItem("welcome-page", string, 100, 2131231512);
        String string2 = resources2.getString(2132083635);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.TV)");
        ArrayList items = CollectionsKt.arrayListOf(new MenuItem[]{staticMenuItem, new StaticMenuItem("epg", string2, 101, 2131231695)});
        // A ProfileMenuItem is used only when the profile menu is enabled and a profile is given.
        // Otherwise, including every null profile, a static settings item with the same PROFILE
        // label goes in its place.
        if (this.profileChecker.isProfileMenuEnabled() && profileData != null) {
            String string3 = resources2.getString(2132083346);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.PROFILE)");
            items.add(new ProfileMenuItem(profileData, string3, 2131231380, "settings", 103));
        } else {
            String string4 = resources2.getString(2132083346);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.PROFILE)");
            items.add(new StaticMenuItem("settings", string4, 103, 2131231705));
        }
        if (resources2.getBoolean(2131034114)) {
            String string5 = resources2.getString(2132083546);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.SPORTS)");
            // Inserted at index 2, after home and TV, so the list becomes welcome-page, epg,
            // sports-corner, settings; with the flag false it stays welcome-page, epg, settings.
            items.add(2, new StaticMenuItem("sports-corner", string5, 102, 2131231659));
        }
        return items;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Keep
    private final void onAppForegrounded() {
        if (this.refreshPending) {
            refresh();
        }
    }

    public final void refresh() {
        this.refreshPending = false;
        // Cancel the previous collection before starting a new one
        Job previousJob = this.refreshJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        MenuFlowCollector menuFlowCollector = new MenuFlowCollector(this, null);
        Flow menuFlow = FlowKt.flow(menuFlowCollector);
        // combine emits only once both the menu flow and the profile flow have produced a value,
        // then again on each later value of either.
        Flow combined = FlowKt.combine(
                menuFlow,
                this.profileDatabase.observeProfiles(),
                new MenuProfilesCombiner(this, null)
        );
        MenuItemsRefresher menuItemsRefresher = new MenuItemsRefresher(this, null);

        // The scope is created fresh on the IO dispatcher, so the stored job is the only handle
        // that can stop this collection.
        this.refreshJob = FlowKt.launchIn(FlowKt.onEach(combined, menuItemsRefresher), CoroutineScopeKt.CoroutineScope(this.dispatcher));
    }
}
