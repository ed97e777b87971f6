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
import X9.p_2
import hb.a_2
import Xi.c_2
import se.tv4.shared.mobile.details.ContentDetailPageActivity

/**
 * The getter builds a new list on each access.
 */
val ContentDetailPageActivity.DETAIL_CONFIG_PROVIDERS: List<() -> Any?>
    get() = listOf({
        // Load the config
        intent.getParcelableExtra<Parcelable>("ContentDetailActivity.configuration") as? DetailConfiguration
            ?: error("DetailConfiguration is null")
    }, {
        // The array order is id first, then mediaType.
        a_2(
            p_2.p0(
                arrayOf(
                    configuration.id,
                    configuration.mediaType,
                )
            )
        )
    }, {
        finish()
    }, {
        val contentType = configuration.mediaType
        val detailRoute: Route
        if (contentType == EpisodeType) {
            detailRoute = EpisodeContentDetailsPage(mediaId = configuration.id)
        } else if (contentType == MovieType) {
            detailRoute = MovieContentDetailsPage(assetId = configuration.id)
        } else if (contentType == SeriesType) {
            detailRoute = SeriesContentDetailsPage(seriesId = configuration.id)
        } else if (contentType == SportType) {
            detailRoute = SportContentDetailsPage(assetId = configuration.id)
        } else {
            // An unknown type still yields a route. For example, id "abc" gives
            // "/unknown-media-type/abc".
            val path = "/unknown-media-type/${configuration.id}"
            detailRoute = NotYetImplementedPage(path)
            c_2.a.d("Unknown media type: ${configuration.mediaType}")
        }
        detailRoute
    })
