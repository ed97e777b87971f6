/*
 * View model exposing the reminder record for one key. The constructor stores its collaborators,
 * creates a state flow that starts at null and at once launches a ReminderQuery for the key in the
 * view-model scope. StateCollector writes each ReminderRecord it receives into stateFlow, and
 * observers read it through the read-only state. A static helper stores whether the notification
 * permission was granted.
 */
package app.notify;


import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.util.AppUtils;
import app.source.SourceHolder;
import app.playback.AppConfig;
import app.channel.ChannelSettings;
import notify.reminder.ReminderNotifier;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionViewModel extends ViewModel {
    public final ChannelSettings preferences;
    public final MutableStateFlow stateFlow;
    public final ReminderNotifier cache;
    public final AppConfig settings;
    public final SourceHolder source;
    public final StateFlow state;

    public PermissionViewModel(String key, SourceHolder source, ReminderNotifier cache, AppConfig appConfig, ChannelSettings channelSettings) {
        this.source = source;
        this.cache = cache;
        this.settings = appConfig;
        this.preferences = channelSettings;
        // Null stands for "no record yet" until the query delivers a value.
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = mutableState;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
        // The query starts as soon as the view model is built. It runs on the scope's own
        // dispatcher and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReminderQuery(this, key, null));
    }

    public static void setNotificationPermission(Context context, boolean isGranted) {
        AppUtils.checkParameterNotNull(context, "context");
        // Mode 0 is a private preferences file. The permission name itself is the key. apply()
        // writes to disk in the background without blocking the caller.
        context.getSharedPreferences("permission_prefs", 0).edit().putBoolean("android.permission.POST_NOTIFICATIONS", isGranted).apply();
    }
}
