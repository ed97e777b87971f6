package app.playback

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import se.tv4.shared.core.config.NetworkSupplier

/**
 * The network supplier of the device's connection, as a flow of its current value and changes
 * (EpgManager fetches the guide again on a change). Nothing in this slice tells the supplier, so it
 * stays EXTERNAL.
 */
class NetworkSupplierProvider {
    private val supplier = MutableStateFlow(NetworkSupplier.EXTERNAL)

    val networkSupplier: Flow<NetworkSupplier> = supplier
}
