package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The network rule playback asks before it starts: ChannelPlaybackLauncher reads
 * monitor.currentState() when the user chose to stream on unmetered networks only.
 */
public final class NetworkPolicy {
    public final Monitor monitor;

    public NetworkPolicy(Context context) {
        this.monitor = new Monitor(context);
    }

    /** Reads the active network's state from the connectivity service. */
    public static final class Monitor {
        public final Context context;

        public Monitor(Context context) {
            this.context = context;
        }

        /** Connected: the active network has internet. Unmetered: it is not metered. */
        public NetworkState currentState() {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = manager != null ? manager.getActiveNetwork() : null;
            NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
            if (capabilities == null) {
                return new NetworkState(false, false);
            }
            return new NetworkState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET), capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
        }
    }
}
