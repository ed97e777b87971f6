package listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.network2.NetworkMonitor;

/**
 * Merged listener; the kind picks the role. Kind 4: the NetworkMonitor's network callback, which
 * reports every availability or capability change of the default network to the monitor.
 */
public final class SdkListener extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public SdkListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Registers the callback for the default network; without a ConnectivityManager it does nothing. */
    public static void register(Context context, SdkListener callback) {
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            ((ConnectivityManager) service).registerDefaultNetworkCallback(callback);
        }
    }

    private void changed() {
        if (kind == 4) {
            NetworkMonitor.onNetworkConnected((NetworkMonitor) target);
        }
    }

    @Override
    public void onAvailable(Network network) {
        changed();
    }

    @Override
    public void onLost(Network network) {
        changed();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        changed();
    }
}
