/*
 * Defines four provider lambdas for the detail activity, each picked by its position in the list.
 * The first reads the DetailConfiguration from the intent and fails when it is missing. The second
 * builds a Koin ParametersHolder. The third closes the activity, and the fourth returns the Route
 * for the current media type. DetailConfigProvider runs one of them by kind, and the lambdas read
 * detailViewModel only when invoked.
 */
package app.details.ui

import android.os.Parcelable
import app.detail.state.DetailConfiguration
import app.navigation.route.EpisodeContentDetailsPage
import app.navigation.route.MovieContentDetailsPage
import app.navigation.route.NotYetImplementedPage
import app.navigation.route.Route
import app.navigation.route.SeriesContentDetailsPage
import app.navigation.route.SportContentDetailsPage
import app.media.EpisodeType
import app.media.MovieType
import app.media.SeriesType
import app.media.SportType
import org.koin.core.parameter.ParametersHolder
import kotlin.collections.mutableListOf
import timber.log.Timber
import se.tv4.shared.mobile.details.ContentDetailPageActivity

/**
 * The getter builds a new list on every access, and its order is what kind indexes.
 */
val ContentDetailPageActivity.DETAIL_CONFIG_PROVIDERS: List<() -> Any?>
    get() = listOf({
        // Load the config
        intent.getParcelableExtra<Parcelable>("ContentDetailActivity.configuration") as? DetailConfiguration
            ?: error("DetailConfiguration is null")
    }, {
        // The parameters are positional: asset id first, then media type.
        ParametersHolder(
            mutableListOf(*
                arrayOf(
                    detailViewModel.assetId,
                    detailViewModel.cdpMediaType,
                )
            )
        )
    }, {
        finish()
    }, {
        // The media type is compared by equality with each type's INSTANCE, and the first match
        // picks a page route that carries the asset id.
        val contentType = detailViewModel.cdpMediaType
        val detailRoute: Route
        if (contentType == EpisodeType.INSTANCE) {
            detailRoute = EpisodeContentDetailsPage(detailViewModel.assetId)
        } else if (contentType == MovieType.INSTANCE) {
            detailRoute = MovieContentDetailsPage(detailViewModel.assetId)
        } else if (contentType == SeriesType.INSTANCE) {
            detailRoute = SeriesContentDetailsPage(detailViewModel.assetId)
        } else if (contentType == SportType.INSTANCE) {
            detailRoute = SportContentDetailsPage(detailViewModel.assetId)
        } else {
            // Any other type, including null, falls back to a placeholder path: asset "123" gives
            // "/unknown-media-type/123".
            val path = "/unknown-media-type/${detailViewModel.assetId}"
            detailRoute = NotYetImplementedPage(path)
            Timber.d("Unknown media type: ${detailViewModel.cdpMediaType}")
        }
        detailRoute
    })

/**
 * The detail page's configuration lambdas as one class (R8 merged them; [kind] picks the entry of
 * DETAIL_CONFIG_PROVIDERS): 0 the page's configuration from its intent, 1 the parameters of its page view model,
 * 2 closes the page, 3 its tracking route.
 */
class DetailConfigProvider(private val activity: ContentDetailPageActivity, private val kind: Int) : () -> Any? {
    // A kind outside 0..3 throws IndexOutOfBoundsException.
    override fun invoke(): Any? = activity.DETAIL_CONFIG_PROVIDERS[kind]()
}
