package app.network2;

import kotlin.Unit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.util.AppUtils;
import flow.ConnectivityFlow;
import flow.ParcelableValue;
import flow.ViewUtils;
import listeners.SdkListener;
import logging.Logger;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Exposes connectivity two ways: a shared flow that signals each change, and a state flow that
 * holds whether the active network reports internet.
 */
public final class NetworkMonitor {

    public final Context context;
    public final MutableSharedFlow connectivityState;
    public final ConnectivityFlow connectivityFlow;
    public final MutableStateFlow connectedState;
    public final ParcelableValue connectedFlow;
    public final SdkListener networkCallback;

    public NetworkMonitor(Context context) {
        this.context = context;
        MutableSharedFlow sharedFlow = ViewUtils.createSharedFlow(0, 1, null, 5);
        this.connectivityState = sharedFlow;
        this.connectivityFlow = new ConnectivityFlow(sharedFlow);
        // The state flow is seeded from the current network, so a collector sees a real value
        // before any callback runs.
        MutableStateFlow stateFlow = ViewUtils.createStateFlow(Boolean.valueOf(hasInternet()));
        this.connectedState = stateFlow;
        this.connectedFlow = new ParcelableValue(stateFlow);
        this.networkCallback = new SdkListener(4, this);
    }

    // Records the current state, signals a change and refreshes the connected flag.
    public static final void onNetworkConnected(NetworkMonitor monitor) {
        Logger.getInstance().delegate.debug("Network connected:", Boolean.toString(monitor.hasInternet()));
        monitor.connectivityState.e(Unit.INSTANCE);
        // hasInternet is queried again here, so the stored value can differ from the one just
        // logged.
        monitor.connectedState.k(Boolean.valueOf(monitor.hasInternet()));
    }

    public final String getConnectionType() {
        Object systemService = this.context.getSystemService("connectivity");

        // A missing or unexpected service yields "none" instead of throwing.
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager)systemService : null;
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null) {
                // The order of checks sets precedence, so a network with both cellular and wifi
                // reports "mobile". Any other transport reports "unknown".
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "mobile" :
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi" :
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ethernet" : "unknown";
            }
        }
        return "none";
    }

    public final boolean hasInternet() {
        Object systemService = context.getSystemService("connectivity");
        // Unlike getConnectionType, a missing service is not turned into a false result here.
        AppUtils.requireNonNullConcat(systemService, "context.getSystemService…ext.CONNECTIVITY_SERVICE)");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        // Stays false when there is no active network or no capabilities.
        boolean connected = false;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork != null) {
            Object connManager = context.getSystemService("connectivity");
            AppUtils.requireNonNullConcat(connManager, "context.getSystemService…ext.CONNECTIVITY_SERVICE)");
            ConnectivityManager manager = (ConnectivityManager) connManager;
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                // Only the INTERNET capability is checked. It means the network claims internet
                // access, not that access was validated.
                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return connected;
    }
}
