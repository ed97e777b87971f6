package se.tv4.shared.businessrules.model.rental

import android.os.Parcel
import android.os.Parcelable

/**
 * What the rental sheet shows of the item (RentPurchaseConfig.uiConfig): its title, subtitle and age limit, as the
 * detail page's sheet actions give them, and the artwork and colour the sheet draws when they are known (a poster,
 * a blurred backdrop, the content's background colour as an ARGB value).
 */
data class UiConfig(
    val title: String?,
    val subtitle: String?,
    val ageLimit: String?,
    val posterUrl: String? = null,
    val backdropUrl: String? = null,
    val backgroundColor: Long? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(ageLimit)
        dest.writeString(posterUrl)
        dest.writeString(backdropUrl)
        dest.writeValue(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiConfig> = object : Parcelable.Creator<UiConfig> {
            override fun createFromParcel(source: Parcel): UiConfig = UiConfig(
                source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                source.readValue(Long::class.java.classLoader) as Long?,
            )

            override fun newArray(size: Int): Array<UiConfig?> = arrayOfNulls(size)
        }
    }
}
