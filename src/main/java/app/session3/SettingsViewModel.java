/*
 * Holds the state for a settings screen with debug data. The constructor seeds configState with a
 * UiState built from a string resource and two blocking override loads. It then starts InitialLoad
 * and a handler for the user repository's events. Finally it fills in the remote-config table, the
 * last-fetch summary and the player debug rows through a compareAndSet retry loop. restartApp
 * relaunches the package's launch activity and ends the process. getLoginGatewayUrl picks a login
 * gateway address from its flag and the region table.
 */
package app.session3;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;

import app.auth.AuthGateway;
import app.comparators.OrderedComparator;
import app.config3.NavigationSetup;
import app.core.LanguagePair;
import app.coroutines.EmptyCoroutineContext;
import app.coroutines.builders.CoroutineBuilders;
import app.flow.FlowKt;
import app.flow.state.MutableStateFlow;
import app.flow.state.ReadOnlyStateFlow;
import app.flow.state.ViewUtils;
import app.playback.AppConfig;
import app.playback.MarketCode;
import app.playback.PlayerSettings;
import app.playback.UserSession;
import app.receiver.AbsentValue;
import app.remoteconfig.FeatureFlag;
import app.remoteconfig.FeatureFlags2;
import app.remoteconfig.FlagTypes;
import app.remoteconfig.toggles.FeatureToggles;
import app.remoteconfig.toggles.FeatureValue;
import app.remoteconfig.toggles.entries.ToggleEntry;
import app.streaming.types.Intrinsics;
import app.text.StringSplitters;
import app.ui.dispatch.EmptyList;
import app.ui.dispatch.ListUtils;
import app.ui.dynamicpage.PageCallback;
import app.update.sync.AnalyticsTracker;
import app.user.UserRepository;
import app.util.AppUtils;
import locale.Environment;
import se.tv4.shared.core.user.UserAccountManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SettingsViewModel extends ViewModel {
    public final UserRepository repository;
    public final FeatureFlags2 remoteConfigStore;
    public final UserSession userSession;
    public final AnalyticsTracker analytics;
    public final AuthGateway authGateway;
    public final UserAccountManager userAccount;
    public final Environment environment;
    public final PlayerSettings deviceInfo;
    /**
     * Holds the current UiState. The constructor changes it only through compareAndSet, so a
     * concurrent write is not overwritten.
     */
    public final MutableStateFlow configState;
    /**
     * Wraps configState once, so both fields refer to the same state.
     */
    public final ReadOnlyStateFlow configFlow;

    public SettingsViewModel(UserRepository userRepository, AppConfig appConfig, FeatureFlags2 featureFlags2, UserSession userSession, AnalyticsTracker analyticsTracker, AuthGateway authGateway, UserAccountManager userAccountManager, Environment environment, PlayerSettings playerSettings) {
        this.repository = userRepository;
        this.remoteConfigStore = featureFlags2;
        this.userSession = userSession;
        this.analytics = analyticsTracker;
        this.authGateway = authGateway;
        this.userAccount = userAccountManager;
        this.environment = environment;
        this.deviceInfo = playerSettings;
        // Reads a string resource from the configured context. If the value is missing, the null
        // check fails with a message naming the resource.
        String appLinksAuthority = ((NavigationSetup) appConfig).context.getString(2132082754);
        AppUtils.requireNonNullConcat(appLinksAuthority, "context.getString(R.string.APP_LINKS_AUTHORITY)");
        String mediaLinkBase = Intrinsics.appendPath(!StringSplitters.startsWith(appLinksAuthority, "http://", false) && !StringSplitters.startsWith(appLinksAuthority, "https://", false) ? "http://".concat(appLinksAuthority) : appLinksAuthority, "/link/media/");
        boolean z = StringSplitters.contains("com.example.mediaapp", "launcher", false);
        boolean z2 = StringSplitters.contains("com.example.mediaapp", "launcher", false);
        MarketCode selectedRegion = MarketCode.SE;
        NullValue localeLoader = new NullValue(this, null);
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // runBlocking holds the constructing thread until each loader returns, so both overrides
        // are known before the first state is built.
        String overriddenLocaleCountryCode = (String) CoroutineBuilders.runBlocking(context, localeLoader);
        String overriddenEndPoint = (String) CoroutineBuilders.runBlocking(context, new JsonValue(this, null));
        EmptyList list = EmptyList.INSTANCE;
        // The first state has empty lists everywhere, an empty pair for the last fetch and the SE
        // market. The loop below fills in three of those fields.
        this.configState = ViewUtils.createStateFlow(new UiState(list, mediaLinkBase, list, list, list, new LanguagePair("", ""), selectedRegion, overriddenLocaleCountryCode, z, z2, overriddenEndPoint));
        this.configFlow = new ReadOnlyStateFlow(this.configState);
        // launch returns without waiting, so InitialLoad runs alongside the rest of the
        // constructor.
        CoroutineBuilders.launch(q0_2.f(this), null, 0, new InitialLoad(this, null), 3);
        // CustomScalarAdapters runs for each event from the user repository for as long as the
        // collection in the ViewModel's scope is active.
        FlowKt.launchIn(FlowKt.onEach(new CustomScalarAdapters(this, null), userRepository.events), q0_2.f(this));
        Object current;
        UiState uiState;
        List remoteConfigParams;
        LanguagePair lastFetchedRemoteConfig;
        List performanceConfigParams;
        // Read, rebuild, then compareAndSet. If configState changed in the meantime, the whole
        // table is rebuilt against the new value. Mask 2003 has bits 1 and 16 set and bits 4, 8
        // and 32 clear. So identifiers and forceUpdateData stay, while the remote-config rows,
        // performance rows and last-fetch pair are replaced.
        do {
            Object value;
            current = value = this.configState.getValue();
            uiState = (UiState) value;
            HashMap all = ((FeatureToggles) this.remoteConfigStore.toggles).getAll();
            LinkedHashMap params = new LinkedHashMap<>();
            // Each toggle key is matched to a FeatureFlag by a linear scan over all flags. A key
            // with no match gets a null type and skips the date formatting.
            for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                Object key = entry.getKey();
                FeatureFlag[] flags = FeatureFlag.values();
                int length = flags.length;
                int index = 0;
                FeatureFlag flag;
                while (true) {
                    if (index >= length) {
                        flag = null;
                        break;
                    }
                    flag = flags[index];
                    if (AppUtils.objectsEqual(flag.key, entry.getKey())) {
                        break;
                    }
                    index++;
                }
                com.bumptech.glide.c_2 type = flag != null ? flag.type : null;
                String valueText = ((ToggleEntry) (FeatureValue) entry.getValue()).asString();
                // Timestamp flags also show the value as a readable date
                if (AppUtils.objectsEqual(type, FlagTypes.INSTANCE)) {
                    // A non-numeric value here makes parseLong throw. A value of 0 shows as 0
                    // followed by its formatted date in brackets.
                    long parseLong = Long.parseLong(valueText);
                    String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            .format(new Date(parseLong));
                    AppUtils.requireNonNullConcat(formatted, "SimpleDateFormat(ISO_DAT\u2026).format(Date(timestamp))");
                    valueText = valueText + " (" + formatted + ")";
                }
                int source = ((ToggleEntry) (FeatureValue) entry.getValue()).source;
                // Source 0 reads STATIC, 1 reads DEFAULT, 2 reads REMOTE, and any other code reads
                // UNKNOWN.
                String sourceText = source != 0 ? source != 1 ? source != 2 ? "UNKNOWN" : "REMOTE" : "DEFAULT" : "STATIC";
                params.put(key, new LanguagePair(valueText, sourceText));
            }
            // Each map entry becomes a RemoteConfigParam row, with the pair's first element as the
            // value and its second as the source.
            ArrayList paramList = new ArrayList<>(params.size());
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                String key = (String) entry.getKey();
                LanguagePair pair = (LanguagePair) entry.getValue();
                paramList.add(new RemoteConfigParam(key, (String) pair.first, (String) pair.second));
            }
            remoteConfigParams = ListUtils.sortedWith(paramList, new OrderedComparator(22));
            FeatureToggles toggles = (FeatureToggles) this.remoteConfigStore.toggles;
            long fetchTime = toggles.getStatus().fetchTimeMillis;
            int fetchStatus = toggles.getStatus().lastFetchStatus;
            String fetchTimeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(fetchTime));
            AppUtils.requireNonNullConcat(fetchTimeText, "SimpleDateFormat(ISO_DAT\u2026).format(Date(timestamp))");
            // Status -1 reads Success, 0 reads No Fetch Yet, 1 reads Failure, 2 reads Throttled,
            // and anything else reads Unknown.
            String statusText = fetchStatus != -1 ? fetchStatus != 0 ? fetchStatus != 1 ? fetchStatus != 2 ? "Unknown" : "Throttled" : "Failure" : "No Fetch Yet"
                    : "Success";
            lastFetchedRemoteConfig = new LanguagePair(fetchTimeText, statusText);
            PlayerSettings settings = this.deviceInfo;
            // With no player settings, the performance rows fall back to the empty list, because
            // UiState rejects null lists.
            if (settings != null) {
                performanceConfigParams = buildDebugParams(settings);
            } else {
                performanceConfigParams = null;
            }
            if (performanceConfigParams == null) {
                performanceConfigParams = list;
            }
        } while (!this.configState.compareAndSet(current, UiState.copy(uiState, null, remoteConfigParams, performanceConfigParams, null, lastFetchedRemoteConfig, 2003)));
        // This sits after the loop, so getEditor is called once rather than on every compareAndSet
        // retry.
        PlayerSettings settings = this.deviceInfo;
        if (settings != null) {
            settings.getEditor(new PageCallback(this, 1));
        }
    }

    /**
     * Looks up the package's launch intent and turns its component into a restart-task intent
     * limited to this package. It clears the categories and adds the leanback launcher category
     * only when the package name contains the TV launcher marker. It then starts the intent and
     * ends the process. If no launch intent exists, a null component is passed on.
     */
    public static final void restartApp(SettingsViewModel settingsViewModel, Context context) {
        settingsViewModel.getClass();
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = Intent.makeRestartActivityTask(launchIntentForPackage != null ? launchIntentForPackage.getComponent() : null);
        intent.setPackage(context.getPackageName());
        // makeRestartActivityTask adds the main launcher category. Clearing it means a TV package
        // carries only the leanback category added below.
        intent.getCategories().clear();
        String packageName = context.getPackageName();
        AppUtils.requireNonNullConcat(packageName, "context.packageName");
        if (StringSplitters.contains(packageName, "com.example.androidtv.launcher", false)) {
            intent.addCategory("android.intent.category.LEANBACK_LAUNCHER");
        }
        context.startActivity(intent);
        // The process exits with status 0 right after the start request, so the relaunched
        // activity runs in a new process.
        Runtime.getRuntime().exit(0);
    }

    /**
     * The array holds seven entries in a fixed order. These are autoplay with index 1, muted with
     * 2, captions with 0, live with 5, HDR with 4 and the quality enum's name with 3, then
     * RESTORE_DEFAULTS last. The index picks each row's label in DebugParamItem.
     */
    public static List buildDebugParams(PlayerSettings playerSettings) {
        return com.google.android.material.internal.j_2.z(new AbsentValue[]{new DebugParamItem(String.valueOf(playerSettings.isAutoPlay()), 1), new DebugParamItem(String.valueOf(playerSettings.isMuted()), 2), new DebugParamItem(String.valueOf(playerSettings.isCaptionsEnabled()), 0), new DebugParamItem(String.valueOf(playerSettings.isLive()), 5), new DebugParamItem(String.valueOf(playerSettings.isHdr()), 4), new DebugParamItem(playerSettings.getQuality().name(), 3), DebugParamItem.RESTORE_DEFAULTS});
    }

    /**
     * z picks one of two host families, and inside each, slot 0 of the region table chooses the
     * country variant. The static table sets slot 0 to 1, which matches no case, so the first
     * string assigned in the chosen branch is returned.
     */
    public final String getLoginGatewayUrl(boolean z) {
        String str;
        // getClass only forces a null check on environment, which plays no further part in the
        // chosen address.
        this.environment.getClass();
        if (z) {
            str = "https://logingateway.se.tvservice.example/logingateway/";
            switch (RegionSwitchMapping.REGION_SWITCH_MAP[0]) {
                case 2:
                    str = "https://logingateway.fi.tvservice.example/logingateway/";
                    break;
                case 3:
                    str = "https://logingateway.no.tvservice.example/logingateway/";
                    break;
                case 4:
                    str = "https://logingateway.dk.tvservice.example/logingateway/";
                    break;
            }
        } else {
            str = "https://logingateway.se.tvservice-pilot.example/logingateway/";
            switch (RegionSwitchMapping.REGION_SWITCH_MAP[0]) {
                case 2:
                    str = "https://logingateway.fi.tvservice-pilot.example/logingateway/";
                    break;
                case 3:
                    str = "https://logingateway.no.tvservice-pilot.example/logingateway/";
                    break;
                case 4:
                    str = "https://logingateway.dk.tvservice-pilot.example/logingateway/";
                    break;
            }
        }
        return str;
    }

}
