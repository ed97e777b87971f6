package se.tv4.shared.businessrules.model.offline

import android.os.Parcel
import android.os.Parcelable
import app.model.ContentItem
import app.model.ParcelCreator
import app.model.Provider
import se.tv4.shared.businessrules.model.AudioLanguage

/**
 * The stored record of a downloaded episode, movie or sport event (built by
 * app.offline3.OfflineDataMapper when the download starts, passed between screens as a Parcelable).
 *
 * The properties stand in the order the app's merged creator (app.model.ParcelCreator kind 24)
 * reads them back and [writeToParcel] writes them; the names are the mapper's. The mapper leaves out
 * [absoluteExpiration] (the download's expiry in epoch milliseconds, 0 while none is known, so the
 * offline list shows no countdown for it).
 *
 * [bestMatchAllElement], [popularElements] and [recommendedElements] hold the content items of the
 * detail page's lists; [provider] is the item's provider, null when it has none.
 */
data class OfflineData(
    val type: OfflineContentType,
    val id: String,
    val title: String,
    val description: String,
    val img: String,
    val duration: String,
    val durationInSeconds: Int,
    val category: String,
    val yearProduction: String,
    val rating: String,
    val seriesId: String,
    val seriesName: String,
    val logoId: String,
    val availableUntil: String,
    val staff: List<String>,
    val cast: List<String>,
    val subCategoriesString: String,
    val audioTracks: List<AudioLanguage>,
    val seriesData: OfflineSeriesData?,
    // The access control of the playback specification the item was downloaded with ("" when the
    // item had none); offline playback asks for the stream with it.
    val seasonName: String,
    val audioCode: String,
    val absoluteExpiration: Long = 0L,
    val muteBgColor: Int?,
    val subCategories: List<String>,
    val yearProductionInt: Int?,
    val bestMatchAllElement: List<ContentItem>?,
    val popularElements: List<ContentItem>?,
    val recommendedElements: List<ContentItem>?,
    val provider: Provider?,
    val isKidProfile: Boolean,
    val profileId: String,
) : Parcelable {

    /** The downloaded media's id (the download and its files are keyed by it). */
    val mediaId: String get() = id

    /** The access control offline playback requests the stream with. */
    val accessControl: String get() = seasonName

    /** The audio language the item was downloaded with. */
    val audioLanguageCode: String get() = audioCode

    /** The kind of the downloaded item (the offline list's name for [type]). */
    val contentType: OfflineContentType get() = type

    /** The series part of an episode (the offline list's name for [seriesData]). */
    val offlineSeriesData: OfflineSeriesData? get() = seriesData

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(img)
        out.writeString(duration)
        out.writeInt(durationInSeconds)
        out.writeString(category)
        out.writeString(yearProduction)
        out.writeString(rating)
        out.writeString(seriesId)
        out.writeString(seriesName)
        out.writeString(logoId)
        out.writeString(availableUntil)
        out.writeStringList(staff)
        out.writeStringList(cast)
        out.writeString(subCategoriesString)
        out.writeInt(audioTracks.size)
        for (track in audioTracks) track.writeToParcel(out, flags)
        if (seriesData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            seriesData.writeToParcel(out, flags)
        }
        out.writeString(seasonName)
        out.writeString(audioCode)
        out.writeLong(absoluteExpiration)
        writeOptionalInt(out, muteBgColor)
        out.writeStringList(subCategories)
        writeOptionalInt(out, yearProductionInt)
        writeOptionalList(out, bestMatchAllElement, flags)
        writeOptionalList(out, popularElements, flags)
        writeOptionalList(out, recommendedElements, flags)
        if (provider == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            provider.writeToParcel(out, flags)
        }
        out.writeInt(if (isKidProfile) 1 else 0)
        out.writeString(profileId)
    }

    private fun writeOptionalInt(out: Parcel, value: Int?) {
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
    }

    // Items go with their class name (writeParcelable): the lists hold several ContentItem kinds.
    private fun writeOptionalList(out: Parcel, items: List<ContentItem>?, flags: Int) {
        if (items == null) {
            out.writeInt(0)
            return
        }
        out.writeInt(1)
        out.writeInt(items.size)
        for (item in items) out.writeParcelable(item, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineData> = ParcelCreator(24) as Parcelable.Creator<OfflineData>
    }
}
