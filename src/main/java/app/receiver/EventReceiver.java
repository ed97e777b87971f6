/*
 * Routes Android broadcasts to one of many handlers, chosen by an integer kind fixed at
 * construction, and hands the data to a target object stored beside it. onReceive switches on
 * kind, casts target to the type that branch expects, reads intent extras and forwards them:
 * connectivity changes go to network-state and network-type observers, capability and route
 * changes to a tracker, install progress to registered listeners, and SDK form, feedback,
 * intercept and collector broadcasts to background tasks or metadata collectors. Kind and target
 * type must agree, or the cast fails on the first broadcast. Kind 12 manages its own registration:
 * registerConnectivityReceiver adds it for connectivity changes, and onReceive removes it once the
 * device reports a connection.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.callbacks.BroadcastCallback;
import app.capabilities.CapabilitiesParser;
import app.capabilities.CapabilitiesTracker;
import app.capabilities.RouteParser;
import app.concurrent.TaskExecutors;
import app.connectivity.IntentHandler;
import app.connectivity.NetworkStateTracker;
import app.diagnostics.FormatLogger;
import app.dispatch.ActionMetadata;
import app.dispatch.CompositeMetadata;
import app.dispatch.CustomInterceptCommand;
import app.dispatch.DeviceStateReceiver;
import app.dispatch.EngagementPayload;
import app.dispatch.EngagementTask;
import app.dispatch.EngagementType;
import app.dispatch.FeedbackOption;
import app.dispatch.FormTriggerType;
import app.dispatch.FormViewType;
import app.dispatch.HeaderAppearance;
import app.dispatch.InterceptCommand;
import app.dispatch.InterceptReason;
import app.dispatch.LocalizationError;
import app.dispatch.MetadataCollector;
import app.dispatch.PairMetadata;
import app.dispatch.TaskDispatcher;
import app.dispatch.TextMetadata;
import app.events.ChangeListener;
import app.install.ListenerRegistry;
import app.listeners.InstallStateHandler;
import app.localization.LocalizationCallback;
import app.logging.Logger;
import app.messaging.SyncTask;
import app.network.ArrayUtil;
import app.network.DisplayInfoCallback;
import app.network.NetworkTypeObserver;
import app.streaming.types.Intrinsics;
import app.ui.components.HashCombiner;
import app.update.InstallStateListener;

import com.google.android.play.core.install.zza;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class EventReceiver extends BroadcastReceiver {
    /**
     * Equals the kind handled by case 0 of onReceive.
     */
    public static final int DEFAULT_KIND = 0;
    // Selects which handler onReceive runs for this receiver.
    public int kind;
    /**
     * Receives the work for the branch that kind selects. Its runtime type must match that
     * branch's cast. Kind 12 clears it to null after unregistering.
     */
    public Object target;

    /**
     * Nothing here checks that kind and target agree. A target of the wrong type surfaces as a
     * ClassCastException when the first broadcast arrives, except in the try-wrapped collector
     * branches, where it is only logged.
     */
    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12: the sync task's context both registers this receiver (registerConnectivityReceiver)
     * and unregisters it (onReceive).
     */
    public EventReceiver(SyncTask syncTask) {
        this.kind = 12;
        this.target = syncTask;
    }

    /**
     * Kind 9 calls onChanged for every broadcast except the initial sticky one.
     */
    public EventReceiver(ChangeListener listener) {
        this(9, listener);
    }

    /**
     * Kind 10 works out a network type code from the active connection and reports it to this
     * observer.
     */
    public EventReceiver(NetworkTypeObserver observer) {
        this(10, observer);
    }

    /**
     * Kind 7 feeds capability updates parsed from each broadcast into the tracker.
     */
    public EventReceiver(CapabilitiesTracker tracker) {
        this(7, tracker);
    }

    // The int argument only distinguishes this constructor from the kind 7 one.
    public EventReceiver(CapabilitiesTracker tracker, int variant) {
        // Kind 8 feeds route updates, not capability updates, into the same tracker type.
        this(8, tracker);
    }

    /**
     * Kind 11 relays install-state broadcasts for this app's own package to every listener held by
     * the registry.
     */
    public EventReceiver(ListenerRegistry registry) {
        this.kind = 11;
        this.target = registry;
    }

    /**
     * Runs exactly one branch per broadcast, and every branch returns without looking at any other
     * kind. Several branches drop a null intent silently. The try-wrapped branches pass any
     * exception to TaskDispatcher.error instead of letting it escape the receiver.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any kind not listed below, including negative values and values above 28, reaches the
        // default branch, which treats target as the last-decline-timestamp collector.
        switch (kind) {
            // Kinds 0 and 1 ignore both context and intent and only notify their target.
            case 0:
                ((AbsentValue) target).onBroadcast();
                return;
            case 1:
                ((BroadcastCallback) target).onBroadcast();
                return;
            case 2:
                // Passes only for a volume change on stream type 3 whose new value is
                // non-negative. A missing extra reads as the default -1, so it fails the test.
                if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION") && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3 && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1) >= 0) {
                    Intrinsics.checkNotNull(target);
                    throw null;
                }
                return;
            case 3:
                // A null intent is dropped here, so handleIntent never receives null.
                if (intent != null) {
                    ((IntentHandler) target).handleIntent(intent);
                    return;
                }
                return;
            case 4:
                if (intent != null) {
                    String action = intent.getAction();
                    // Comparing through the local lets a broadcast with no action fall through
                    // without a NullPointerException.
                    if (action != null && action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                        Logger.get().debug(NetworkStateTracker.TAG, "Network broadcast received");
                        NetworkStateTracker tracker = (NetworkStateTracker) target;
                        // The tracker re-reads the current state from the system and applies that;
                        // no extras are taken from the broadcast itself.
                        tracker.applyState(tracker.readState());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNull(target);
                throw null;
            case 6:
                Intrinsics.checkNotNull(target);
                throw null;
            case 7:
                // isInitialStickyBroadcast is true for the cached value the platform delivers
                // right after registration. Skipping it means the tracker only sees changes that
                // happen after the receiver is registered.
                if (!isInitialStickyBroadcast()) {
                    // The parser builds the capabilities from both the context and the intent, and
                    // the static helper applies them to this tracker.
                    CapabilitiesTracker.applyCapabilities((CapabilitiesTracker) target, CapabilitiesParser.fromIntent(context, intent));
                    return;
                }
                return;
            case 8:
                if (!isInitialStickyBroadcast()) {
                    // Same sticky filtering as kind 7, but the result is parsed as a route and
                    // applied with applyRoute.
                    CapabilitiesTracker.applyRoute((CapabilitiesTracker) target, RouteParser.fromIntent(context, intent));
                    return;
                }
                return;
            case 9:
                // With the sticky filter, onChanged fires only for changes that happen after
                // registration.
                if (!isInitialStickyBroadcast()) {
                    ((ChangeListener) target).onChanged();
                    return;
                }
                return;
            case 10: {
                // Maps the active connection to a network type code for the observer.
                int networkType;
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkInfo networkInfo = null;
                // Two cases count as unavailable: the service lookup returns null, or
                // getActiveNetworkInfo throws SecurityException. Both report code 0.
                boolean unavailable = connectivityManager == null;
                if (!unavailable) {
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        unavailable = true;
                    }
                }
                if (unavailable) {
                    networkType = 0;
                } else if (networkInfo == null || !networkInfo.isConnected()) {
                    // Both "no active network" and "active but not connected" report code 1.
                    networkType = 1;
                } else {
                    // Connection types 0, 4 and 5 are ConnectivityManager's mobile types, and they
                    // are refined by subtype. Type 1 (TYPE_WIFI) gives 2, type 6 (TYPE_WIMAX)
                    // gives 5, and type 9 (TYPE_ETHERNET) gives 7.
                    switch (networkInfo.getType()) {
                        case 0:
                        case 4:
                        case 5:
                            switch (networkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    // Mobile subtypes 1 and 2 are TelephonyManager's
                                    // NETWORK_TYPE_GPRS and NETWORK_TYPE_EDGE.
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                // Subtype 13 is NETWORK_TYPE_LTE. For example, a connected mobile
                                // network with subtype 13 gives 5, which then takes the
                                // display-info path below on API 31 and later.
                                case 13:
                                    networkType = 5;
                                    break;
                                // Subtype 18 is NETWORK_TYPE_IWLAN, so it reports 2, the same code
                                // as a Wi-Fi connection.
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 is NETWORK_TYPE_NR. It reports 9 only on SDK 29
                                    // or later; otherwise it reports 0, the same code as an
                                    // unreadable state.
                                    networkType = ArrayUtil.SDK_INT >= 29 ? 9 : 0;
                                    break;
                                default:
                                    // Subtypes not listed, such as 0 or 16, report 6.
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case 1:
                            networkType = 2;
                            break;
                        case 6:
                            networkType = 5;
                            break;
                        case 9:
                            networkType = 7;
                            break;
                        default:
                            // Any other connection type, for example Bluetooth or VPN, reports 8.
                            networkType = 8;
                            break;
                    }
                }
                // From API 31, code 5 is not reported directly. Notification on this path is left
                // to DisplayInfoCallback, and nothing is reported here unless registration throws.
                if (ArrayUtil.SDK_INT >= 31 && networkType == 5) {
                    NetworkTypeObserver observer = (NetworkTypeObserver) target;
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        DisplayInfoCallback callback = new DisplayInfoCallback(observer);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        // The callback is removed right after registration, so it stays registered
                        // only for that one call.
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        NetworkTypeObserver.notifyNetworkType(5, observer);
                    }
                } else {
                    // Every other code, and code 5 below API 31, goes straight to the observer.
                    NetworkTypeObserver.notifyNetworkType(networkType, (NetworkTypeObserver) target);
                }
                return;
            }
            case 11: {
                ListenerRegistry registry = (ListenerRegistry) target;
                // getClass() here only forces a NullPointerException if the registry is null.
                registry.getClass();
                // Only broadcasts whose package.name extra matches this app's package are handled.
                // Broadcasts for other packages are only logged, at the end of this branch.
                if (context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    FormatLogger logger = registry.logger;
                    logger.log("List of extras in received intent:");
                    for (String str : intent.getExtras().keySet()) {
                        logger = registry.logger;
                        logger.log("Key: %s; value: %s", str, intent.getExtras().get(str));
                    }
                    logger = registry.logger;
                    logger.log("List of extras in received intent needed by fromUpdateIntent:");
                    // Logs the two extras the install state depends on most. A missing extra is
                    // shown as its default 0.
                    logger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                    logger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                    // Builds the install state from the extras: status, downloaded bytes, total
                    // bytes, error code and package name. Any missing numeric extra becomes 0.
                    zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0), intent.getLongExtra("total.bytes.to.download", 0), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                    registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                    // The lock on the registry matches any code that changes listeners under the
                    // same lock. Iterating over a HashSet copy stops a listener that changes the
                    // set during its callback from breaking the loop. Notification order follows
                    // the HashSet and is not registration order.
                    synchronized (registry) {
                        for (Object item : new HashSet<>(registry.listeners)) {
                            // Each listener must be an InstallStateHandler as well as an
                            // InstallStateListener, or the cast throws.
                            InstallStateListener listener = (InstallStateListener) item;
                            ((InstallStateHandler) listener).onStateUpdate(installState);
                        }
                    }
                    return;
                }
                registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                return;
            }
            case 12:
                // Acts only once the task reports a connected device. Until then the receiver
                // stays registered and waits for the next connectivity broadcast.
                if (((SyncTask) target) != null && ((SyncTask) target).isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    SyncTask syncTask = (SyncTask) target;
                    ((FirebaseMessaging) syncTask.messaging).getClass();
                    FirebaseMessaging.b(syncTask, 0);
                    ((SyncTask) target).getContext().unregisterReceiver(this);
                    // With target cleared, any broadcast delivered later fails the null check
                    // above and returns without doing anything.
                    target = null;
                    return;
                }
                return;
            case 13:
                // Requires the localization action and a non-null callback on the target. Anything
                // else is ignored.
                if (intent != null && "com.medallia.digital.mobilesdk.localization_action".equals(intent.getAction()) && ((DeviceStateReceiver) target).callback != null) {
                    LocalizationError error = (LocalizationError) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_error");
                    String success = intent.getStringExtra("com.medallia.digital.mobilesdk.extra_success");
                    // An error extra takes precedence over success. If neither extra is present,
                    // onSuccess receives null.
                    if (error != null) {
                        ((LocalizationCallback) ((DeviceStateReceiver) target).callback).getClass();
                        // onError is called statically, so the getClass() call above is what fails
                        // on a callback of the wrong type.
                        LocalizationCallback.onError(error);
                        return;
                    }
                    ((LocalizationCallback) ((DeviceStateReceiver) target).callback).onSuccess(success);
                    return;
                }
                return;
            case 14:
                // The expected action comes from the target's getAction instead of a constant, so
                // one class can serve several registrations.
                if (intent != null && ((DeviceStateReceiver) target).getAction().equals(intent.getAction())) {
                    try {
                        CustomInterceptCommand command = (CustomInterceptCommand) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_custom_intercept_command");
                        intent.getLongExtra("com.medallia.digital.mobilesdk.extra_form_preload_timestamp", 0);
                        intent.getLongExtra("com.medallia.digital.mobilesdk.extra_target_evaluation_timestamp", 0);
                        String engagementId = intent.getStringExtra("com.medallia.digital.mobilesdk.extra_engagement_id");
                        EngagementType engagementType = (EngagementType) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_engagement_type");
                        EngagementPayload payload = (EngagementPayload) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_payload");
                        // When there is no intercept listener, or the command is anything other
                        // than TargetEvaluationSuccess (null included), the engagement id and type
                        // go to an EngagementTask on the background executor, and the broadcast
                        // thread returns immediately.
                        if (((DeviceStateReceiver) target).interceptListener == null || CustomInterceptCommand.TargetEvaluationSuccess != command) {
                            ((Executor) TaskExecutors.getInstance().backgroundExecutor).execute(new EngagementTask((DeviceStateReceiver) target, engagementId, engagementType, 1));
                            return;
                        } else {
                            Intrinsics.checkNotNull(((DeviceStateReceiver) target).callback);
                            throw null;
                        }
                    } catch (Exception e) {
                        TaskDispatcher.error(e.getMessage());
                        return;
                    }
                }
                return;
            case 15:
                // Reads the feedback extras inside a try, so an extra with an unexpected type is
                // logged, not thrown.
                if (intent != null && "com.medallia.digital.mobilesdk.feedback_action".equals(intent.getAction())) {
                    try {
                        intent.getLongExtra("com.medallia.digital.mobilesdk.extra_timestamp", 0);
                        intent.getStringExtra("com.medallia.digital.mobilesdk.extra_form_id");
                        FormTriggerType triggerType = (FormTriggerType) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_form_trigger_type");
                        FeedbackOption option = (FeedbackOption) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_option");
                        intent.getStringExtra("com.medallia.digital.mobilesdk.extra_feedback_payload");
                        intent.getStringExtra("com.medallia.digital.mobilesdk.extra_feedback_id");
                        if (option == FeedbackOption.feedbackPayload) {
                            Intrinsics.checkNotNull(((DeviceStateReceiver) target).callback);
                        }
                        Intrinsics.checkNotNull(((DeviceStateReceiver) target).callback);
                        return;
                    } catch (Exception e) {
                        TaskDispatcher.error(e.getMessage());
                        return;
                    }
                }
                return;
            case 16:
                // Because hasExtra is checked first, the -1 default only appears if the extra
                // exists but is not an int.
                if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.CSATCollector")) {
                    ((CompositeMetadata) target).setValue(Integer.valueOf(intent.getIntExtra("com.medallia.digital.mobilesdk.CSATCollector", -1)));
                    // %S prints the stored value in upper case, as java.util.Formatter does for
                    // that conversion.
                    TaskDispatcher.debug(String.format(Locale.US, "Collectors > CSAT : %S", new Object[]{((CompositeMetadata) target).value}));
                    return;
                }
                return;
            case 17:
                if (intent != null && "com.medallia.digital.mobilesdk.form_action".equals(intent.getAction())) {
                    try {
                        long timestamp = intent.getLongExtra("com.medallia.digital.mobilesdk.extra_timestamp", 0);
                        String formId = intent.getStringExtra("com.medallia.digital.mobilesdk.extra_form_id");
                        FormViewType viewType = (FormViewType) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_form_view_type");
                        // A missing view type becomes FormViewType.none, so the task built below
                        // never receives null for it.
                        if (viewType == null) {
                            viewType = FormViewType.none;
                        }
                        FormTriggerType triggerType = (FormTriggerType) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_form_trigger_type");
                        long timeToDisplay = intent.getLongExtra("com.medallia.digital.mobilesdk.extra_form_time_to_display", 0);
                        FeedbackOption option = (FeedbackOption) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_option");
                        intent.getStringExtra("com.medallia.digital.mobilesdk.extra_form_url");
                        String localeSet = intent.getStringExtra("com.medallia.digital.mobilesdk.extra_form_locale_set");
                        String localeDisplay = intent.getStringExtra("com.medallia.digital.mobilesdk.extra_form_locale_display");
                        boolean buttonDisplay = intent.getBooleanExtra("com.medallia.digital.mobilesdk.extra_thank_you_prompt_button_display", false);
                        boolean imageDisplay = intent.getBooleanExtra("com.medallia.digital.mobilesdk.extra_thank_you_prompt_image_display", false);
                        HeaderAppearance headerAppearanceSet = (HeaderAppearance) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_form_header_appearance_set");
                        HeaderAppearance headerAppearanceDisplay = (HeaderAppearance) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_form_header_appearance_display");
                        Intrinsics.checkNotNull(((DeviceStateReceiver) target).callback);
                        ((Executor) TaskExecutors.getInstance().backgroundExecutor).execute(new PairMetadata(timestamp, timeToDisplay, option, triggerType, viewType, headerAppearanceSet, (DeviceStateReceiver) target, formId, localeSet, localeDisplay, buttonDisplay, imageDisplay));
                        return;
                    } catch (Exception e) {
                        TaskDispatcher.error(e.getMessage());
                        return;
                    }
                }
                return;
            case 18:
                try {
                    // Same pattern as the CSAT collector, but the whole branch is inside the try,
                    // so a failing setValue is logged as well.
                    if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.NPSCollector")) {
                        ((CompositeMetadata) target).setValue(Integer.valueOf(intent.getIntExtra("com.medallia.digital.mobilesdk.NPSCollector", -1)));
                        TaskDispatcher.debug(String.format(Locale.US, "Collectors > NPS : %S", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            case 19:
                // Matches the action against the target's own action, as kind 14 does.
                if (intent != null && ((DeviceStateReceiver) target).getAction().equals(intent.getAction())) {
                    try {
                        String interceptId = intent.getStringExtra("com.medallia.digital.mobilesdk.extra_id");
                        intent.getLongExtra("com.medallia.digital.mobilesdk.extra_timestamp", 0);
                        InterceptReason reason = (InterceptReason) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_reason");
                        String inviteType = intent.getStringExtra("com.medallia.digital.mobilesdk.extra_invite_type");
                        EngagementType engagementType = (EngagementType) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_engagement_type");
                        HeaderAppearance appearanceSet = (HeaderAppearance) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_intercept_appearance_set");
                        HeaderAppearance appearanceDisplay = (HeaderAppearance) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_intercept_appearance_display");
                        InterceptCommand command = (InterceptCommand) intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_intercept_command");
                        Intrinsics.checkNotNull(((DeviceStateReceiver) target).callback);
                        ((Executor) TaskExecutors.getInstance().backgroundExecutor).execute(new TextMetadata((DeviceStateReceiver) target, command, interceptId, inviteType, engagementType, reason));
                        return;
                    } catch (Exception e) {
                        TaskDispatcher.error(e.getMessage());
                        return;
                    }
                }
                return;
            case 20:
                ((Executor) TaskExecutors.getInstance().backgroundExecutor).execute(new ActionMetadata(0, this, intent));
                return;
            case 21:
                try {
                    // "level" is BatteryManager.EXTRA_LEVEL. The 0 default applies only if the
                    // extra exists with a non-int type.
                    if (intent != null && intent.hasExtra("level")) {
                        ((CompositeMetadata) target).setValue(Integer.valueOf(intent.getIntExtra("level", 0)));
                        TaskDispatcher.debug(String.format(Locale.US, "Collectors > Battery percentage : %d", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            case 22:
                try {
                    // "status" is BatteryManager.EXTRA_STATUS. A null intent throws here and is
                    // logged by the catch below.
                    int intExtra = intent.getIntExtra("status", -1);
                    CompositeMetadata compositeMetadata = (CompositeMetadata) target;
                    // Maps status to a power-type code: 2 (charging) gives 2, 5 (full) gives 3, 3
                    // or 4 (discharging, not charging) give 1, and anything else gives 4,
                    // including a missing extra (-1) and 1 (unknown). For example, a full battery
                    // gives 3.
                    int powerType = intExtra == 2 ? 2 : intExtra == 5 ? 3 : (intExtra == 3 || intExtra == 4) ? 1 : 4;
                    MetadataCollector collector = compositeMetadata;
                    // The code is converted with HashCombiner.fromCode before it is stored, so the
                    // collector holds that result and not the raw int.
                    collector.setValue(HashCombiner.fromCode(powerType));
                    TaskDispatcher.debug(String.format(Locale.US, "Collectors > Power type : %s", new Object[]{((CompositeMetadata) target).value}));
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            case 23:
                try {
                    // Stores the session id string exactly as received; a missing extra leaves the
                    // previous value untouched.
                    if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.SESSION_ID_VALUE")) {
                        ((CompositeMetadata) target).setValue(intent.getStringExtra("com.medallia.digital.mobilesdk.SESSION_ID_VALUE"));
                        TaskDispatcher.debug(String.format(Locale.US, "New session created, id : %s", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            case 24:
                try {
                    // The session number is stored as an Integer so that the %d in the log line
                    // below formats it.
                    if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.SESSION_NUMBER_VALUE")) {
                        ((CompositeMetadata) target).setValue(Integer.valueOf(intent.getIntExtra("com.medallia.digital.mobilesdk.SESSION_NUMBER_VALUE", 0)));
                        TaskDispatcher.debug(String.format(Locale.US, "New session created, number : %d", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            case 25:
                try {
                    // Timestamps are stored as Long, which %d accepts, so the log line formats
                    // them without conversion.
                    if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.AppRatingLastAcceptedTimestampCollector")) {
                        ((CompositeMetadata) target).setValue(Long.valueOf(intent.getLongExtra("com.medallia.digital.mobilesdk.AppRatingLastAcceptedTimestampCollector", 0)));
                        TaskDispatcher.debug(String.format(Locale.US, "Collectors > App Rating Last accepted timestamp : %d", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            case 26:
                try {
                    // Same handling as the last-accepted timestamp, applied to the decline extra.
                    if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.AppRatingLastDeclineTimestampCollector")) {
                        ((CompositeMetadata) target).setValue(Long.valueOf(intent.getLongExtra("com.medallia.digital.mobilesdk.AppRatingLastDeclineTimestampCollector", 0)));
                        TaskDispatcher.debug(String.format(Locale.US, "Collectors > App Rating Last decline timestamp : %d", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            case 27:
                try {
                    // The property id is read as a long, so the default 0 appears only if the
                    // extra exists with a non-long type.
                    if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.PROPERTY_ID_VALUE")) {
                        ((CompositeMetadata) target).setValue(Long.valueOf(intent.getLongExtra("com.medallia.digital.mobilesdk.PROPERTY_ID_VALUE", 0)));
                        TaskDispatcher.debug(String.format(Locale.US, "New propertyId created : %d", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            case 28:
                try {
                    // Same handling as the other app-rating timestamps, applied to the trigger
                    // extra.
                    if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.AppRatingLastTriggerTimestampCollector")) {
                        ((CompositeMetadata) target).setValue(Long.valueOf(intent.getLongExtra("com.medallia.digital.mobilesdk.AppRatingLastTriggerTimestampCollector", 0)));
                        TaskDispatcher.debug(String.format(Locale.US, "Collectors > App Rating Last trigger timestamp : %d", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
            default:
                try {
                    // Reached by any kind without its own case. Like the other collectors, it
                    // writes a value only when the extra is present.
                    if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.LastDeclineTimestampCollector")) {
                        ((CompositeMetadata) target).setValue(Long.valueOf(intent.getLongExtra("com.medallia.digital.mobilesdk.LastDeclineTimestampCollector", 0)));
                        TaskDispatcher.debug(String.format(Locale.US, "Collectors > Last decline timestamp : %d", new Object[]{((CompositeMetadata) target).value}));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TaskDispatcher.error(e.getMessage());
                    return;
                }
        }
    }

    /**
     * Registers this receiver for connectivity changes on the sync task's context. Only a kind 12
     * receiver whose target has not yet been cleared can call it; after onReceive unregisters and
     * nulls target, the cast target is null and the call fails.
     */
    public final void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        ((SyncTask) target).getContext().registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
}
