package app.details.ui

import android.os.Parcelable
import app.detail.state.OfflineDetailConfiguration
import app.navigation.DestinationRoutes
import org.koin.core.parameter.parametersOf
import se.tv4.shared.mobile.details.OfflineContentDetailActivity

/**
 * The offline detail page's lazies as one class (R8 merged them; [kind] picks one): 0 the page's configuration, from
 * its intent (the route's extra), 1 the parameters of its page view model: the downloaded asset's record.
 */
class OfflineDetailLambda(private val activity: OfflineContentDetailActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.intent.getParcelableExtra<Parcelable>(DestinationRoutes.EXTRA_OFFLINE_CONFIGURATION) as? OfflineDetailConfiguration
            ?: error("OfflineDetailConfiguration is null")
        else -> parametersOf(activity.configuration.value.offlineData)
    }
}
