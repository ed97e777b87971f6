package se.tv4.shared.businessrules.model.offline

import android.os.Parcel
import android.os.Parcelable
import app.model.ParcelCreator

/**
 * The series part of a downloaded episode (OfflineData.series): the series' titles and
 * description, and the season and episode names with their numbers. ParcelCreator kind 25 reads it
 * back: five strings, the season number, the episode name, the episode number.
 */
data class OfflineSeriesData(
    @JvmField val seriesDisplayTitle: String?,
    @JvmField val seriesTitle: String,
    @JvmField val seriesDescription: String,
    @JvmField val series: String?,
    @JvmField val season: String?,
    @JvmField val seasonFromSeries: Int,
    @JvmField val episode: String?,
    @JvmField val episodeFromSeason: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(seriesDisplayTitle)
        out.writeString(seriesTitle)
        out.writeString(seriesDescription)
        out.writeString(series)
        out.writeString(season)
        out.writeInt(seasonFromSeries)
        out.writeString(episode)
        out.writeInt(episodeFromSeason)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineSeriesData> = ParcelCreator(25) as Parcelable.Creator<OfflineSeriesData>
    }
}
