package app.flow

import app.media.EpisodeType
import app.media.MovieType
import app.media.SeriesType
import app.media.SportType
import app.model.AssetModel
import app.model.Episode
import app.model.MediaAsset
import app.model.ProgramDetails
import model.SportEventDetails

/**
 * The id, title and type name of a detail page's item (ProviderSource.fromAsset builds its AssetInfo from them):
 * the type name is the media type's value ("episode", "movie", "series", "sport").
 */
object ViewUtils {
    @JvmStatic
    fun getAssetId(asset: MediaAsset): String? = when (asset) {
        is Episode -> asset.id
        is ProgramDetails -> asset.contentId
        is AssetModel -> asset.seriesId
        is SportEventDetails -> asset.id
        else -> null
    }

    @JvmStatic
    fun getAssetTitle(asset: MediaAsset): String? = when (asset) {
        is Episode -> asset.title
        is ProgramDetails -> asset.title
        is AssetModel -> asset.seriesTitle
        is SportEventDetails -> asset.title
        else -> null
    }

    @JvmStatic
    fun getAssetType(asset: MediaAsset): String? = when (asset) {
        is Episode -> EpisodeType.INSTANCE.value
        is ProgramDetails -> MovieType.INSTANCE.value
        is AssetModel -> SeriesType.INSTANCE.value
        is SportEventDetails -> SportType.INSTANCE.value
        else -> null
    }
}
