package offlineassets

import kotlin.coroutines.Continuation
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.mobile.offline.OfflineAssetsActivity

/**
 * The offline assets screen's collector of its downloaded assets (the store's state, collected from onCreate in the
 * screen's lifecycle scope): each listed asset's download and licence state is kept in the screen's download view
 * model (OfflineViewModel.addToOffline: the state its download and licence expiry give, polled while it downloads),
 * where the list reads it.
 */
class LicenseStateCollector(
    private val activity: OfflineAssetsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<OfflineData>) -> Unit {

    override suspend fun invoke(assets: List<OfflineData>) {
        assets.forEach { activity.getDownloadController().addToOffline(it.mediaId) }
    }
}
