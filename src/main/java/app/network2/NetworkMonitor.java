/*
 * Tracks device connectivity through ConnectivityManager and publishes it as two flows:
 * connectivityFlow signals each change as a Unit event, and connectedFlow holds whether the active
 * network reports internet capability. The constructor seeds the state with a fresh check, then
 * registers a callback whose changes reach onNetworkConnected. getConnectionType and hasInternet
 * query the system service on every call.
 */
package app.network2;

import kotlin.Unit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import listeners.SdkListener;
import timber.log.Timber;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class NetworkMonitor {

    public final Context context;
    public final MutableSharedFlow connectivityState;
    public final SharedFlow connectivityFlow;
    public final MutableStateFlow connectedState;
    public final StateFlow connectedFlow;
    public final SdkListener networkCallback;

    public NetworkMonitor(Context context) {
        this.context = context;
        // No replay and one extra buffer slot: late subscribers see no past events, a slow
        // subscriber can have one event pending, and with no subscribers an emitted event is
        // dropped.
        MutableSharedFlow sharedFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.connectivityState = sharedFlow;
        this.connectivityFlow = FlowKt.asSharedFlow(sharedFlow);
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.valueOf(hasInternet()));
        this.connectedState = stateFlow;
        this.connectedFlow = FlowKt.asStateFlow(stateFlow);
        // All flows are assigned before the callback is created and registered, so a change
        // reported right away finds them ready.
        this.networkCallback = new SdkListener(4, this);
        // The callback reports each connectivity change through onNetworkConnected.
        SdkListener.register(context, this.networkCallback);
    }

    // Records the current state, signals a change and refreshes the connected flag.
    public static final void onNetworkConnected(NetworkMonitor monitor) {
        Timber.d("%s %s", "Network connected:", Boolean.toString(monitor.hasInternet()));
        // tryEmit never suspends, so this can run from a plain callback; its result is ignored, so
        // an event that does not fit the full buffer is lost.
        monitor.connectivityState.tryEmit(Unit.INSTANCE);
        // The event goes out before the flag is updated, so a collector reacting to it may still
        // read the previous connectedFlow value.
        monitor.connectedState.setValue(Boolean.valueOf(monitor.hasInternet()));
    }

    public final String getConnectionType() {
        Object systemService = this.context.getSystemService("connectivity");

        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager)systemService : null;
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null) {
                // Cellular is tested first, so a network with both cellular and Wi-Fi transports
                // reports mobile; any other transport gives unknown.
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "mobile" :
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi" :
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ethernet" : "unknown";
            }
        }
        // Reached when the service is not a ConnectivityManager or no capabilities come back for
        // the active network.
        return "none";
    }

    public final boolean hasInternet() {
        Object systemService = context.getSystemService("connectivity");
        // Unlike getConnectionType, a missing service throws here instead of falling back.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…ext.CONNECTIVITY_SERVICE)");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        boolean connected = false;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            Object connManager = context.getSystemService("connectivity");
            Intrinsics.checkNotNullExpressionValue(connManager, "context.getSystemService…ext.CONNECTIVITY_SERVICE)");
            ConnectivityManager manager = (ConnectivityManager) connManager;
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return connected;
    }
}
