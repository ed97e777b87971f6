/*
 * Drives NetworkMonitor against Robolectric's shadow ConnectivityManager: the tests replace the
 * active network's capabilities, then check the monitor's connected state, the signal it emits on
 * a network callback and the connection type it reports. The first test builds the monitor while
 * the network lacks internet, then grants internet and fires onAvailable on every registered
 * callback, expecting the monitor's own callback among them. The second test changes capabilities
 * after building the monitor and reads connectionType each time, so that property is expected to
 * follow the current capabilities on each read.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Builds capabilities carrying the given transports and, when internet is true, the internet
     * capability.
     */
    private fun capabilities(vararg transports: Int, internet: Boolean): NetworkCapabilities {
        val caps = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(caps).addTransportType(it) }
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        return caps
    }

    @Test
    fun reportsConnectivityChangeThroughItsNetworkCallback() {
        val network = cm.activeNetwork!!
        shadowOf(cm).setNetworkCapabilities(network, capabilities(NetworkCapabilities.TRANSPORT_WIFI, internet = false))
        val monitor = NetworkMonitor(context)
        assertFalse(monitor.connectedFlow.value as Boolean)

        shadowOf(cm).setNetworkCapabilities(network, capabilities(NetworkCapabilities.TRANSPORT_WIFI, internet = true))
        val callbacks = shadowOf(cm).networkCallbacks
        assertTrue(callbacks.contains(monitor.networkCallback))
        val signal = runBlocking {
            // UNDISPATCHED runs the collector up to its first suspension before the callbacks
            // fire, so it is already waiting on connectivityFlow and cannot miss the emission.
            val change = async(start = CoroutineStart.UNDISPATCHED) { monitor.connectivityFlow.first() }
            callbacks.forEach { it.onAvailable(network) }
            change.await()
        }

        // The emitted value is Unit: it only signals that connectivity changed, and the new state
        // is then read from connectedFlow.
        assertEquals(Unit, signal)
        assertTrue(monitor.connectedFlow.value as Boolean)
    }

    @Test
    fun connectionTypePrefersMobileAndFallsBackToNone() {
        val network = cm.activeNetwork!!
        val monitor = NetworkMonitor(context)
        // With both Wi-Fi and cellular present the expected answer is mobile, so cellular wins
        // over Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(
            network, capabilities(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR, internet = true))
        assertEquals("mobile", monitor.connectionType)
        // Bluetooth matches neither named type and is expected to give unknown.
        shadowOf(cm).setNetworkCapabilities(network, capabilities(NetworkCapabilities.TRANSPORT_BLUETOOTH, internet = true))
        assertEquals("unknown", monitor.connectionType)
        // Both the default-network flag and the active network info are cleared, so the monitor
        // sees no active network before none is expected.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals("none", monitor.connectionType)
        assertFalse(monitor.hasInternet())
    }
}
